/*
 * One step of an asynchronous while loop in which the callable is the loop condition. When it is
 * true, the body continuation runs on the executor and the continuation held in the capture is
 * chained after it. Both links are onSuccessTask, so a failed body skips the capture's
 * continuation.
 */
package unnamed;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class WhileLoopContinuation implements Continuation<Void, Task<Void>> {
	final Task task;
	final Callable callable;
	final Continuation continuation;
	final Executor executor;
	final Capture resultCapture;
	
	public WhileLoopContinuation(Task task, Callable callable, Continuation continuation, Executor executor, Capture resultCapture) {
		this.task = task;
		this.callable = callable;
		this.continuation = continuation;
		this.executor = executor;
		this.resultCapture = resultCapture;
	}

	@Override
	public Task<Void> then(Task<Void> task) throws Exception {
		// The result is cast to Boolean, so the callable must return a non-null Boolean.
		if ((Boolean)this.callable.call()) {
			return (Task<Void>) Task.forResult(null)
					  .onSuccessTask(this.continuation, this.executor)
					  .onSuccessTask((Continuation)resultCapture.get(), this.executor);
		}
		// A false condition ends the step with a task already completed with null.
		return Task.forResult(null);
	}
}
