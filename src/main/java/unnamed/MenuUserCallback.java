/*
 * Handles the Graph response for the logged-in user. The JSON is parsed into a User with Gson and
 * stored on the application instance, then the name is shown in the menu and the small profile
 * picture is loaded as the avatar. A null object changes nothing.
 */
package unnamed;

import com.ixnebex.prettygirl.PrettyGirlApplication;
import com.ixnebex.prettygirl.fragment.MenuFragment;
import com.ixnebex.prettygirl.model.User;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest.GraphJSONObjectCallback;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.ixnebex.prettygirl.util.DebugLog;

import org.json.JSONObject;

public class MenuUserCallback implements GraphJSONObjectCallback {

	final MenuFragment fragment;

	public MenuUserCallback(MenuFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public void onCompleted(JSONObject object, GraphResponse response) {
		DebugLog.d(object);
		Gson gson = new Gson();
		if (object != null) {
			User user = gson.fromJson(object.toString(), User.class);
			PrettyGirlApplication.getInstance().setUser(user);
			MenuFragment.getNameView(fragment).setText(user.getName());
			// For user id 42 this builds the graph address followed by /42/picture?type=small.
			String urlAvatar = String.format("%s/%s/picture?type=small", FacebookSdk.getGraphAddress(), user.getId());
			fragment.loadAvatar(urlAvatar);
		}
	}
}
