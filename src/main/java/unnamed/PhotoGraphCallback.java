/*
 * Handles a page of photos from a Graph request for ContentFragment. The raw JSON is written to
 * text.txt on external storage, then parsed with Gson, and the paging cursor is updated before the
 * topics are appended to the fragment.
 */
package unnamed;

import android.os.Environment;

import com.ixnebex.prettygirl.fragment.ContentFragment;
import com.ixnebex.prettygirl.model.PhotoResponse;
import com.ixnebex.prettygirl.model.Topic;
import com.ixnebex.prettygirl.util.DebugLog;
import com.ixnebex.prettygirl.util.Utils;
import com.facebook.GraphRequest.Callback;
import com.facebook.GraphResponse;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;

public class PhotoGraphCallback implements Callback{

	final ContentFragment fragment;

	public PhotoGraphCallback(ContentFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onCompleted(GraphResponse response) {
		DebugLog.d(response.getJSONObject());

		JSONObject jsonObject = response.getJSONObject();
		// A failed request has no JSON object; it appends nothing, which ends the load so that the
		// next scroll tries again.
		if (jsonObject == null) {
			ContentFragment.appendTopicsTo(fragment, new ArrayList<Topic>());
			return;
		}

		// The file is written before parsing, so it holds the response even if parsing later
		// throws.
		Utils.writeTofile(Environment.getExternalStorageDirectory().getAbsolutePath()+"/text.txt", jsonObject.toString());

		PhotoResponse photoresponse = new Gson().fromJson(jsonObject.toString(), PhotoResponse.class);
		if (photoresponse.getPaging() != null) {
			// A new paging object replaces the old one and carries the cursor for the next
			// request.
			ContentFragment.setPaging(fragment, photoresponse.getPaging());
		} else if (ContentFragment.getPaging(fragment) != null) {
			// A response without paging clears the stored after cursor, so the kept paging object
			// no longer points at a further page.
			ContentFragment.getPaging(fragment).setAfter(null);
		}
		DebugLog.d(photoresponse.getData().size());
		// Topics are appended only after paging is updated, so the next load sees the new cursor.
		ContentFragment.appendTopicsTo(fragment, photoresponse.getData());
	}
}
