/*
 * Posts the text in CommentActivity's comment input as a Graph API comment on the activity's
 * topic, and passes the reply and the sent text to CommentPostCallback.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixnebex.prettygirl.CommentActivity;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;

public class CommentImageClickListener implements View.OnClickListener {
	final CommentActivity activity;
	public CommentImageClickListener(CommentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String message = CommentActivity.getCommentInput(activity).getText().toString();
		// An empty input sends nothing and leaves the field unchanged.
		if (!TextUtils.isEmpty(message)) {
			Bundle params = new Bundle();
			params.putString("message", message);
			// The input is cleared before the request runs; CommentPostCallback puts the text back
			// if the reply has no JSON object.
			CommentActivity.getCommentInput(activity).setText("");
			GraphRequest graphRequest = new GraphRequest(
					AccessToken.getCurrentAccessToken(),
					CommentActivity.getTopic(activity).getId() + "/comments", params,
					HttpMethod.POST, new CommentPostCallback(this, message));
			graphRequest.executeAsync();
		}
	}

}
