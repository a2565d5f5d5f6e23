/*
 * Handles the result of a Facebook login made for ContentFragment. A successful login starts the
 * fragment's photo load, while cancel and error are only logged.
 */
package unnamed;

import com.ixnebex.prettygirl.fragment.ContentFragment;
import com.ixnebex.prettygirl.util.DebugLog;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public class ContentLoginCallback implements FacebookCallback<LoginResult> {

	final ContentFragment fragment;

	public ContentLoginCallback(ContentFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(LoginResult loginResult) {
		// onSuccess only forwards, so onLoginSuccess holds the success handling.
		onLoginSuccess(loginResult);
	}

	public void onLoginSuccess(LoginResult loginResult){
		// Logs the permissions granted by this login before loading.
		DebugLog.d("login fb success "+ loginResult.getRecentlyGrantedPermissions());

		ContentFragment.triggerLoadPhotos(fragment);
	}


	@Override
	public void onCancel() {
		// Cancel and error only log, so no photos are loaded in either case.
		DebugLog.d("login fb cancel");
	}

	@Override
	public void onError(FacebookException error) {
		DebugLog.d("login fb error "+ error.getMessage());
	}
}
