/*
 * Completes a like that first needed Facebook publish permission. LikeClickListener registers this
 * callback before starting the login, and a successful login toggles the like on that listener's
 * holder. Cancel and error are only logged, so no like is toggled.
 */
package unnamed;

import com.ixnebex.prettygirl.view.TopicHolder;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.ixnebex.prettygirl.util.DebugLog;

class FbLikeLoginCallback implements FacebookCallback<LoginResult>{
	final LikeClickListener outer;

	FbLikeLoginCallback (LikeClickListener outer) {
		this.outer = outer;
	}

	@Override
	public void onSuccess(LoginResult loginResult) {
		onLoginSuccess(loginResult);
	}

	public void onLoginSuccess(LoginResult loginResult){
		DebugLog.d("login fb success "+ loginResult.getRecentlyGrantedPermissions());
		// The holder is read through the listener, so the row that was clicked is the one toggled.
		TopicHolder.toggleLikeFor(outer.holder);
	}


	@Override
	public void onCancel() {
		DebugLog.d("login fb cancel");
	}

	@Override
	public void onError(FacebookException error) {
		DebugLog.d("login fb error "+ error.getMessage());
	}
};
