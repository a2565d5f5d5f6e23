/*
 * Side menu showing either a Facebook login button or the user's avatar and name, above a list of
 * page names. A chosen page goes to the host through OnMenuItemClick, and the first page is
 * reported right after the view is built. A token tracker, started before inflation and stopped in
 * onDestroy, calls updateWithAccesstoken on login.
 */
package com.ixnebex.prettygirl.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ixnebex.prettygirl.Config;
import com.ixnebex.prettygirl.MainActivity;
import com.ixnebex.prettygirl.PrettyGirlApplication;
import com.ixnebex.prettygirl.R;
import com.ixnebex.prettygirl.facebook.AccessTokenTrackerImpl;
import com.ixnebex.prettygirl.view.CircleRecyleableImageView;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.login.widget.LoginButton;
import com.zalrizo.imageloader.Builder;
import com.zalrizo.imageloader.ImageSize;
import com.ixnebex.prettygirl.util.DebugLog;

import java.util.Arrays;

import unnamed.MenuClickListener;
import unnamed.MenuImageListener;
import unnamed.MenuItemClickListener;
import unnamed.MenuUserCallback;

public class MenuFragment extends BaseFragment {
    private ListView listView;
    private CircleRecyleableImageView avatarView;
    private TextView nameView;
    private LoginButton loginButton;
    private LinearLayout loggedInLayout;
    private AccessTokenTrackerImpl accessTokenTracker;

    private OnMenuItemClick listener;
    private String[] pageNames;

    @Override
    protected void preOnCreateView() {
        accessTokenTracker = new AccessTokenTrackerImpl(this);
        accessTokenTracker.startTracking();
    }

    @Override
    protected int getResourceLayoutId() {
        return R.layout.menu_fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initView(View view) {
        loginButton = (LoginButton) view.findViewById(R.id.bt_splash_login);
        loginButton.setPublishPermissions(Arrays.asList("publish_actions"));
        loggedInLayout = (LinearLayout) view.findViewById(R.id.ll_menu_loggedin_info);
        avatarView = (CircleRecyleableImageView) view.findViewById(R.id.iv_menu_avatar);
        nameView = (TextView) view.findViewById(R.id.tv_menu_fullname);
        listView = (ListView) view.findViewById(R.id.list);

        // These names pair by index with Config.arr_id, and initData needs index 0 in both.
        pageNames = getResources().getStringArray(R.array.page_names);
        DebugLog.d("pages count " + pageNames.length);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.menu_item_layout, pageNames);
        listView.setAdapter(adapter);

        view.findViewById(R.id.iv_menu_settings).setOnClickListener(new MenuClickListener(this));
        listView.setOnItemClickListener(new MenuItemClickListener(this));

        // A session already present shows the user info at once, without waiting for the tracker.
        if (AccessToken.getCurrentAccessToken() != null) {
            updateWithAccesstoken();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be MainActivity, and the assignment compiles only because MainActivity
        // implements OnMenuItemClick. onAttach precedes onCreateView, so the listener is set
        // before initData uses it.
        this.listener = (MainActivity) activity;
    }

    @Override
    public void initData() {
        // Picks the first page by default, arr_id[0] with pageNames[0], so content loads without a
        // tap.
        String pageId = Config.arr_id[0];
        String pageName = pageNames[0];
        this.listener.onMenuItemClick(pageId, pageName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.listener = null;
        accessTokenTracker.stopTracking();
    }

    public void updateWithAccesstoken() {
        loginButton.setVisibility(View.GONE);
        loggedInLayout.setVisibility(View.VISIBLE);
        AccessToken token = AccessToken.getCurrentAccessToken();
        if (token != null) {
            // MenuUserCallback gets the /me reply asynchronously; the layout switch above happens
            // before it arrives.
            GraphRequest request = GraphRequest.newMeRequest(token, new MenuUserCallback(this));
            request.executeAsync();
        }
    }

    public void loadAvatar(String url) {
        DebugLog.d("url " + url);
        // getDimension gives pixels as a float and the cast truncates, e.g. 96.5 becomes 96; the
        // value serves as both width and height.
        int avatarSize = (int) getResources().getDimension(R.dimen.avatar_diameter);
        ImageSize size = new ImageSize(avatarSize, avatarSize);
        new Builder<>(PrettyGirlApplication.getInstance().getImageCache(), url)
                .setImageSize(size).asBitmap(new MenuImageListener(this)).build().start();
    }

    public void validateLogin() {
        if (AccessToken.getCurrentAccessToken() != null) {
            // A token object with a null token string counts as logged out, just like no token.
            if (AccessToken.getCurrentAccessToken().getToken() == null) {
                // INVISIBLE keeps the info layout's space, unlike the GONE used for the login
                // button in updateWithAccesstoken.
                loginButton.setVisibility(View.VISIBLE);
                loggedInLayout.setVisibility(View.INVISIBLE);
            } else {
                updateWithAccesstoken();
            }
        } else {
            loginButton.setVisibility(View.VISIBLE);
            loggedInLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Static getters hand out private views, page names and the listener to code that holds the
     * fragment.
     */
    public static CircleRecyleableImageView getAvatarView(MenuFragment fragment) {
        return fragment.avatarView;
    }

    public static TextView getNameView(MenuFragment fragment) {
        return fragment.nameView;
    }

    public static String[] getPageNames(MenuFragment fragment) {
        return fragment.pageNames;
    }

    public static OnMenuItemClick getListener(MenuFragment fragment) {
        return fragment.listener;
    }

    public interface OnMenuItemClick {
        /**
         * Receives the id of the chosen page and its display name.
         */
        void onMenuItemClick(String pageId, String pageName);
    }
}
