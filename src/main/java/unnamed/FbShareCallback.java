/*
 * Callback for a Facebook share: a successful share logs the id of the created post, while cancel
 * and error do nothing.
 */
package unnamed;

import com.ixnebex.prettygirl.facebook.FaceBookActivityImpl;
import com.ixnebex.prettygirl.util.DebugLog;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;

public class FbShareCallback implements FacebookCallback<Sharer.Result>{

	final FaceBookActivityImpl activityImpl;

	public FbShareCallback(FaceBookActivityImpl fragment) {
		this.activityImpl = fragment;
	}
	@Override
	public void onSuccess(Sharer.Result result) {
		// onSuccess forwards, so a subclass can override onShareSuccess to change what a
		// successful share does.
		onShareSuccess(result);
	}

	public void onShareSuccess(Sharer.Result result){
		DebugLog.d("share success "+ result.getPostId());
	}

	@Override
	public void onCancel() {
	}

	@Override
	public void onError(FacebookException error) {
	}

}
