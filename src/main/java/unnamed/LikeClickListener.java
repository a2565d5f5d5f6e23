/*
 * Like button handler. With publish_actions already granted it toggles the like at once; otherwise
 * it asks Facebook for that permission and leaves the toggle to FbLikeLoginCallback after login
 * succeeds.
 */
package unnamed;

import android.view.View;

import com.ixnebex.prettygirl.MainActivity;
import com.ixnebex.prettygirl.facebook.FacebookHelper;
import com.ixnebex.prettygirl.view.TopicHolder;
import com.facebook.login.LoginManager;

import java.util.Arrays;

public class LikeClickListener implements View.OnClickListener{

	final TopicHolder holder;
	public LikeClickListener(TopicHolder holder) {
		this.holder = holder;
	}
	@Override
	public void onClick(View v) {
		if (FacebookHelper.hasPermission("publish_actions")) {
			TopicHolder.toggleLikeFor(holder);
		} else {
			// The callback is registered on MainActivity's CallbackManager before login starts, so
			// the login result is delivered to it; the holder's context must be a MainActivity or
			// the cast throws.
			LoginManager.getInstance().registerCallback(
					((MainActivity)holder.getContext()).getCalbackManager(), new FbLikeLoginCallback(this));
			LoginManager.getInstance().logInWithPublishPermissions(((MainActivity)holder.getContext()),
					Arrays.asList("publish_actions"));
		}
	}

}
