package unnamed;

import android.net.Uri;

import bolts.Capture;
import bolts.WebViewAppLinkResolver;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

/**
 * Fetches url, following each 3xx response to its Location by hand. It then stores the final body
 * and content type in the two captures.
 */
public class FollowRedirectsCallable implements Callable<Void> {
	final WebViewAppLinkResolver resolver;
	final Uri url;
	final Capture htmlHolder;
	final Capture contentTypeHolder;
	
	public FollowRedirectsCallable(WebViewAppLinkResolver resolver, Uri url, Capture htmlHolder, Capture contentTypeHolder) {
		this.resolver = resolver;
		this.url = url;
		this.htmlHolder = htmlHolder;
		this.contentTypeHolder = contentTypeHolder;
	}
	@Override
	public Void call() throws IOException {
		URL url = new URL(this.url.toString());
		boolean redirect = true;
        URLConnection connection = null;
		while (redirect && url != null) {
			connection = url.openConnection();
			if (connection instanceof HttpURLConnection) {
				((HttpURLConnection)connection).setInstanceFollowRedirects(true);
			}
			connection.setRequestProperty("Prefer-Html-Meta-Tags", "al");
			connection.connect();
			
			redirect = false;
			if (connection instanceof HttpURLConnection) {
				HttpURLConnection httpConnection = (HttpURLConnection) connection;
				
				// Location must be an absolute URL, because a relative or missing value makes the
				// URL constructor throw. Non-HTTP connections stop after one fetch.
				if (httpConnection.getResponseCode() >= 300 && httpConnection.getResponseCode() < 400) {
					redirect = true;
					url = new URL(httpConnection.getHeaderField("Location"));
					httpConnection.disconnect();
				} else {
					url = null;
				}
			} else {
				url = null;
			}
		}
		try {
			htmlHolder.set(WebViewAppLinkResolver.a(connection));
			contentTypeHolder.set(connection.getContentType());
		} finally {
			// Disconnects the last connection even when reading fails.
			if (connection instanceof HttpURLConnection) {
				((HttpURLConnection)connection).disconnect();
			}
		}
        return null;
	}
}
