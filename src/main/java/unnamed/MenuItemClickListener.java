/*
 * Maps a tapped menu row to a page: the row position indexes both Config.arr_id and the fragment's
 * page names, and the resulting pair goes to the fragment's listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ixnebex.prettygirl.Config;
import com.ixnebex.prettygirl.fragment.MenuFragment;

public class MenuItemClickListener implements AdapterView.OnItemClickListener{
	final MenuFragment fragment;

	public MenuItemClickListener(MenuFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Both arrays must follow the list's order and be at least as long as it, or names
		// mismatch or ArrayIndexOutOfBoundsException is thrown.
		String pageId = Config.arr_id[position];
		String pageName = MenuFragment.getPageNames(fragment)[position];
		MenuFragment.getListener(fragment).onMenuItemClick(pageId, pageName);
	}
}
