/*
 * Shares the activity's current photo as link content through the activity's share dialog when
 * clicked.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.ixnebex.prettygirl.ImageContentActivity;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

public class DetailShareClickListener implements View.OnClickListener {
	/**
	 * The topic is read on every click, so the photo shared is the one shown at that moment.
	 */
	final ImageContentActivity activity;
	public DetailShareClickListener(ImageContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens without a topic id, or when the share dialog cannot show link content.
		if (activity.topic != null 
					&& activity.topic.getId() != null 
					&& ShareDialog.canShow(ShareLinkContent.class)) {
			ShareLinkContent content = new ShareLinkContent.Builder()
	        	.setContentUrl(Uri.parse(activity.topic.getContentUrl() + ""))
				.build();
			activity.getShareDialog().show(content);

		}
	}

}
