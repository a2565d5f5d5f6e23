package unnamed;

import bolts.Task.TaskCompletionSource;

/**
 * JavaScript interface object holding the source that completes the load task.
 */
class JsResultBridge {
    final WebViewLoadContinuation owner;
	final TaskCompletionSource source;

    JsResultBridge(WebViewLoadContinuation osv, TaskCompletionSource tcs) {
		this.owner = osv;
		this.source = tcs;
    }

}
