package unnamed;

import bolts.Continuation;
import bolts.Task;
import bolts.Task.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Hands the finished task, with the stored completion source and continuation, to the stored
 * executor as a ContinuationRunnable. It always returns null and carries no value itself.
 */
public class ForwardErrorContinuation implements Continuation {
	final Task task;
	final TaskCompletionSource completionSource;
	final Continuation continuation;
	final Executor executor;
	
	public ForwardErrorContinuation(Task task,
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
		this.executor.execute(new ContinuationRunnable(this.continuation, task, this.completionSource));
		return null;
	}

}
