/*
 * Login callback for SplashActivity. A successful login posts message 100 to the activity's
 * handler with a 3000 ms delay, after which SplashHandler opens the main screen. Cancel and error
 * are only logged, so no message is posted.
 */
package unnamed;

import android.os.Message;

import com.ixnebex.prettygirl.SplashActivity;
import com.ixnebex.prettygirl.util.DebugLog;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

public class SplashLoginCallback implements FacebookCallback<LoginResult>{

	final SplashActivity activity;
	public SplashLoginCallback(SplashActivity activity){
		this.activity = activity;
	}

	@Override
	public void onSuccess(LoginResult loginResult) {
		onLoginSuccess(loginResult);
	}

	public void onLoginSuccess(LoginResult loginResult){
		DebugLog.d("login fb success "+ loginResult.getRecentlyGrantedPermissions());

		Message msg_startmainactivity = new Message();
		// This value must match the check in SplashHandler.handleMessage, or the message is
		// ignored.
		msg_startmainactivity.what = 100;
		// The delay keeps the splash on screen for three seconds after login before the main
		// screen opens.
		SplashActivity.getHandler(activity).sendMessageDelayed(msg_startmainactivity, 3000);
	}


	@Override
	public void onCancel() {
		DebugLog.d("login fb cancel");
	}

	@Override
	public void onError(FacebookException error) {
		DebugLog.d("login fb error "+ error.getMessage());
	}
}
