/*
 * Click handler that opens the image screen for the holder's topic, using the context of the
 * holder's title view.
 */
package unnamed;

import android.view.View;

import com.ixnebex.prettygirl.ImageContentActivity;
import com.ixnebex.prettygirl.view.TopicHolder;

public class ImageContentClickListener implements View.OnClickListener{

	final TopicHolder holder;
	public ImageContentClickListener(TopicHolder holder) {
		this.holder = holder;
	}
	@Override
	public void onClick(View v) {
		ImageContentActivity.startActivity(TopicHolder.topicOf(holder), TopicHolder.getTitleView(holder).getContext());
	}
}
