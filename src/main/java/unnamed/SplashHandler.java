/*
 * Handler that opens the main screen when it receives message 100, the code SplashLoginCallback
 * posts after login. The activity is held weakly, so it can be collected while a delayed message
 * is pending, in which case the message is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.ixnebex.prettygirl.SplashActivity;

import java.lang.ref.WeakReference;

public class SplashHandler extends Handler{

	private WeakReference<SplashActivity> activityRef = null;

	public SplashHandler(SplashActivity activity) {
		this.activityRef = new WeakReference<SplashActivity>(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Messages with any other what value are ignored.
		if (msg.what == 100 && activityRef.get() != null) {
			activityRef.get().openMainActivity();
		}
	}
}
