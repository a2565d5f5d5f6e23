/*
 * Adapter hook that the like and unlike callbacks call after success; it only logs, and the stored
 * TopicAdapter is not refreshed.
 */
package unnamed;

import com.ixnebex.prettygirl.adapter.TopicAdapter;
import com.ixnebex.prettygirl.view.TopicHolder.AdapterInterface;
import com.ixnebex.prettygirl.util.DebugLog;

public class LikeAdapterListener implements AdapterInterface{

	final TopicAdapter adapter;
	public LikeAdapterListener(TopicAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void notifyAdapter() {
		DebugLog.d("like complete");
	}

}
