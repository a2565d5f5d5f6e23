/*
 * Click handler that closes the ImageContentActivity it was built with by calling finish on it.
 */
package unnamed;

import android.view.View;

import com.ixnebex.prettygirl.ImageContentActivity;

public class BackClickListener implements View.OnClickListener {
	final ImageContentActivity activity;
	public BackClickListener(ImageContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
