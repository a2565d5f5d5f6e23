package unnamed;

import android.net.Uri;

import bolts.AppLink;
import bolts.Continuation;
import bolts.Task;
import bolts.WebViewAppLinkResolver;

import org.json.JSONArray;

/**
 * Maps the JSON array from the previous task to an AppLink for uri, using the resolver's static
 * helpers.
 */
public class AppLinkContinuation implements Continuation<JSONArray, AppLink>{
	final WebViewAppLinkResolver resolver;
	final Uri uri;
	
	

	public AppLinkContinuation(WebViewAppLinkResolver resolver, Uri uri) {
		this.resolver = resolver;
		this.uri = uri;
	}

	@Override
	public AppLink then(Task<JSONArray> task) throws Exception {
		return WebViewAppLinkResolver.a(WebViewAppLinkResolver.a(task.getResult()), uri);
	}

}
