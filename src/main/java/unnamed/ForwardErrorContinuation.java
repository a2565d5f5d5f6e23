package unnamed;

import bolts.Continuation;
import bolts.Task;
import bolts.Task.TaskCompletionSource;

import java.util.concurrent.Executor;

/**
 * Passes the finished task, with the stored completion source, continuation and executor, to
 * Task.b. It always returns null and carries no value itself.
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
		Task.b(this.completionSource, this.continuation, task, this.executor);
		return null;
	}

}
