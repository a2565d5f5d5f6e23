package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.Task.TaskCompletionSource;
import bolts.WebViewAppLinkResolver;

import org.json.JSONArray;

/**
 * Loads the fetched HTML into a WebView. The returned task completes through the bridge registered
 * under the JavaScript name below.
 */
public class WebViewLoadContinuation implements Continuation<Void, Task<JSONArray>> {
	final WebViewAppLinkResolver resolver;
	final Capture contentTypeCapture;
	final Uri targetUri;
	final Capture htmlCapture;
	
	public WebViewLoadContinuation(WebViewAppLinkResolver resolverr,
			Capture contentTypeCapture,
			Uri targetUri,
			Capture htmlCapture) {
		this.resolver = resolverr;
		this.contentTypeCapture = contentTypeCapture;
		this.targetUri = targetUri;
		this.htmlCapture = htmlCapture;
	}

	@Override
	public Task<JSONArray> then(Task<Void> task) throws Exception {
		final TaskCompletionSource tcs = Task.create();
		WebView webView = new WebView(WebViewAppLinkResolver.a(this.resolver));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setNetworkAvailable(false);
		webView.setWebViewClient(new AppLinkWebViewClient(this));
		webView.addJavascriptInterface(new JsResultBridge(this, tcs), "boltsWebViewAppLinkResolverResult");
		String scriptContentType = null;
		if (this.contentTypeCapture.get() != null) {
			// Drops parameters, so "text/html; charset=utf-8" gives "text/html". A null content
			// type stays null.
			scriptContentType = ((String) this.contentTypeCapture.get()).split(";")[0];
		}

		// The base URL is targetUri, so relative references resolve against it.
		webView.loadDataWithBaseURL(targetUri.toString(), (String) htmlCapture.get(), scriptContentType, null, null);
		return tcs.getTask();
	}

}
