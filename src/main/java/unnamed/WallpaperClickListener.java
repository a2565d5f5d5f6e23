/*
 * Click handler that sets the bitmap held by the activity's display view as the wallpaper, then
 * shows a short toast with the wallpaper success string.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.ixnebex.prettygirl.ImageContentActivity;
import com.ixnebex.prettygirl.R;

public class WallpaperClickListener implements View.OnClickListener {
	final ImageContentActivity activity;
	public WallpaperClickListener(ImageContentActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setWallPaper(activity.displayView.getBitmapSource());
		Toast.makeText(activity, activity.getString(R.string.setwallpapersuccess), Toast.LENGTH_SHORT).show();
	}
	
	

}
