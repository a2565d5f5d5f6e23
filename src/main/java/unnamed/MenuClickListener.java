/*
 * Click handler holding a MenuFragment whose onClick does nothing, so clicks it receives have no
 * effect.
 */
package unnamed;

import android.view.View;

import com.ixnebex.prettygirl.fragment.MenuFragment;

public class MenuClickListener implements View.OnClickListener {

	final MenuFragment fragment;

	public MenuClickListener(MenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
	}

}
