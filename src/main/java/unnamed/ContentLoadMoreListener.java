/*
 * When the list reports that more items are needed, asks the ContentFragment through its static
 * trigger to load the next batch of photos.
 */
package unnamed;

import com.ixnebex.prettygirl.fragment.ContentFragment;
import com.ixnebex.prettygirl.view.LoadMoreListView.OnLoadMoreListener;

public class ContentLoadMoreListener implements OnLoadMoreListener{

	final ContentFragment fragment;

	public ContentLoadMoreListener(ContentFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onLoadMore() {
		ContentFragment.triggerLoadPhotos(fragment);
	}

}
