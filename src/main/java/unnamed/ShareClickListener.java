/*
 * Opens MainActivity's share dialog with a link to the holder's topic. The click does nothing
 * unless the topic and its id exist, the context is a MainActivity and the dialog can show link
 * content.
 */
package unnamed;

import android.net.Uri;
import android.view.View;

import com.ixnebex.prettygirl.MainActivity;
import com.ixnebex.prettygirl.view.TopicHolder;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

public class ShareClickListener implements View.OnClickListener{

	final TopicHolder holder;
	public ShareClickListener(TopicHolder holder) {
		this.holder = holder;
	}
	@Override
	public void onClick(View v) {
		if (TopicHolder.topicOf(holder) != null && TopicHolder.topicOf(holder).getId() != null) {
			if (holder.getContext() != null
					&& holder.getContext() instanceof MainActivity
					&& ShareDialog.canShow(ShareLinkContent.class)) {
				// Concatenating with "" turns a null content URL into the string "null" rather
				// than passing null to Uri.parse.
				ShareLinkContent content = new ShareLinkContent.Builder()
						.setContentUrl(Uri.parse(""+TopicHolder.topicOf(holder).getContentUrl()))
						.build();
				((MainActivity)holder.getContext()).getShareDialog().show(content);
			}
		}
	}
}
