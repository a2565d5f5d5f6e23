/*
 * Continuation attached to each task of a group so that one shared completion source settles when
 * the last task finishes. Instances for one group share the lock, error list, cancelled flag and
 * pending counter; the counter must hold the number of tasks still to finish.
 */
package unnamed;

import bolts.AggregateException;
import bolts.Continuation;
import bolts.Task;
import bolts.Task.TaskCompletionSource;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class WhenAllContinuation implements Continuation<Object, Void> {
	final Object lock;
	final ArrayList errors;
	final AtomicBoolean cancelled;
	final AtomicInteger pendingCount;
	final TaskCompletionSource completionSource;
	
	public WhenAllContinuation(Object lock, ArrayList errors, AtomicBoolean cancelled, AtomicInteger pendingCount, TaskCompletionSource completionSource) {
		this.lock = lock;
		this.errors = errors;
		this.cancelled = cancelled;
		this.pendingCount = pendingCount;
		this.completionSource = completionSource;
	}

	@Override
	public Void then(Task task) {
		if (task.isFaulted()) {
			synchronized (this.lock) {
				this.errors.add(task.getError());
			}
		}

		if (task.isCancelled()) {
			this.cancelled.set(true);
		}

		// Only the call that brings the counter to zero settles the source. Errors win over
		// cancellation; a single error is passed as it is, while several are wrapped, e.g. three
		// give "There were 3 exceptions."
		if (this.pendingCount.decrementAndGet() == 0) {
			if (this.errors.size() != 0) {
				if (this.errors.size() == 1) {
					this.completionSource.setError((Exception) this.errors.get(0));
				} else {
					Throwable[] array = (Throwable[]) this.errors.toArray(new Throwable[this.errors.size()]);
					AggregateException aggregate = new AggregateException(String
							.format("There were %d exceptions.", this.errors.size()), array);
					this.completionSource.setError(aggregate);
				}
			} else if (this.cancelled.get()) {
				this.completionSource.setCancelled();
			} else {
				this.completionSource.setResult(null);
			}
		}

		return null;
	}
}
