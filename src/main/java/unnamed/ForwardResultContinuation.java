package unnamed;

import bolts.Continuation;
import bolts.Task;
import bolts.Task.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Passes the finished task, with the stored completion source, continuation and executor, to
 * Task.a. It always returns null, so its own result carries nothing.
 */
public class ForwardResultContinuation implements Continuation {
	final Task task;
	final TaskCompletionSource completionSource;
	final Continuation continuation;
	final Executor executor;
	
	public ForwardResultContinuation(Task task,
			TaskCompletionSource completionSource,
			Continuation continuation,
			Executor executor) {
		this.task = task;
		this.completionSource = completionSource;
		this.continuation = continuation;
		this.executor = executor;
	}

	@Override
	public Object then(Task task) throws Exception {
		Task.a(this.completionSource, this.continuation, task, this.executor);
		return null;
	}

}
