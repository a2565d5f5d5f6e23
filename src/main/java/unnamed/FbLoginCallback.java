/*
 * Callback for a Facebook login tied to a FaceBookActivityImpl. onSuccess forwards to
 * onLoginSuccess, and every handler body is empty, so all three outcomes have no effect unless a
 * subclass overrides them.
 */
package unnamed;

import com.ixnebex.prettygirl.facebook.FaceBookActivityImpl;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

/***
 * login facebook callback
 *
 */
public class FbLoginCallback implements FacebookCallback<LoginResult> {

	final FaceBookActivityImpl activityImpl;
	public FbLoginCallback(FaceBookActivityImpl activityImpl) {
		this.activityImpl = activityImpl;
	}

	@Override
	public void onSuccess(LoginResult loginResult) {
		// Delegating means a subclass only needs to override onLoginSuccess to act on success.
		onLoginSuccess(loginResult);
	}

	public void onLoginSuccess(LoginResult loginResult) {
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onError(FacebookException error) {
	}
}
