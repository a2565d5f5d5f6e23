/*
 * Runs a Bolts continuation on a given task and settles the completion source with the outcome:
 * the returned value as the result, or any thrown Exception as the error.
 */
package unnamed;

import bolts.Continuation;
import bolts.Task;
import bolts.Task.TaskCompletionSource;

public final class ContinuationRunnable implements Runnable {
	final Continuation continuation;
	final Task task;
	final TaskCompletionSource completionSource;

	public ContinuationRunnable(Continuation continuation, Task task, TaskCompletionSource completionSource) {
		this.continuation = continuation;
		this.task = task;
		this.completionSource = completionSource;
	}

	@Override
	public void run() {
		try {
			Object result = this.continuation.then(this.task);
			this.completionSource.setResult(result);
		} catch (Exception e) {
			this.completionSource.setError(e);
		}
	}
}
