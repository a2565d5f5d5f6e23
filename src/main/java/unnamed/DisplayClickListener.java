/*
 * Click handler that toggles the image detail view of the ImageContentActivity it was built with,
 * after logging an empty debug message.
 */
package unnamed;

import android.view.View;

import com.ixnebex.prettygirl.ImageContentActivity;
import com.ixnebex.prettygirl.util.DebugLog;

public class DisplayClickListener implements View.OnClickListener {
	final ImageContentActivity activity;
	public DisplayClickListener(ImageContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DebugLog.d("");
		activity.imageDetailView.toogle();
	}

}
