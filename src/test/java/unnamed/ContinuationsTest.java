package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import bolts.AggregateException;
import bolts.Capture;
import bolts.Continuation;
import bolts.Task;

public class ContinuationsTest {

    private static final Executor NOW = Runnable::run;

    /**
     * Runs one WhenAllContinuation a task, all sharing their state, and gives the settled task.
     */
    private static Task<Void> whenAll(Task<?>... tasks) {
        Task<Void>.TaskCompletionSource source = Task.create();
        Object lock = new Object();
        ArrayList<Exception> errors = new ArrayList<>();
        AtomicBoolean cancelled = new AtomicBoolean();
        AtomicInteger pending = new AtomicInteger(tasks.length);
        for (Task<?> task : tasks) {
            assertEquals(false, source.getTask().isCompleted());
            new WhenAllContinuation(lock, errors, cancelled, pending, source).then(task);
        }
        return source.getTask();
    }

    @Test
    public void whenAllSettlesWithTheErrorTheirAggregateCancellationOrResult() {
        Exception one = new Exception("one");
        assertSame(one, whenAll(Task.forResult(1), Task.forError(one), Task.cancelled()).getError());
        Exception two = new Exception("two");
        AggregateException both = (AggregateException) whenAll(Task.forError(one), Task.forError(two)).getError();
        assertEquals(2, both.getErrors().size());
        assertTrue(whenAll(Task.forResult(1), Task.cancelled()).isCancelled());
        Task<Void> done = whenAll(Task.forResult(1), Task.forResult(2));
        assertTrue(done.isCompleted() && !done.isFaulted() && !done.isCancelled());
    }

    @Test
    public void whileLoopRunsTheBodyUntilTheConditionTurnsFalse() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        Callable<Boolean> condition = () -> runs.get() < 3;
        Continuation<Void, Task<Void>> body = task -> {
            runs.incrementAndGet();
            return Task.forResult(null);
        };
        Capture<Continuation<Void, Task<Void>>> loop = new Capture<>();
        loop.set(new WhileLoopContinuation(null, condition, body, NOW, loop));
        Task<Void> finished = loop.get().then(Task.<Void>forResult(null));
        assertEquals(3, runs.get());
        assertTrue(finished.isCompleted() && !finished.isFaulted());
    }

    @Test
    public void forwardContinuationsSettleWithTheResultOrTheException() throws Exception {
        Continuation<Integer, Integer> twice = task -> task.getResult() * 2;
        Task<Integer>.TaskCompletionSource result = Task.create();
        new ForwardResultContinuation(null, result, twice, NOW).then(Task.forResult(21));
        assertEquals(Integer.valueOf(42), result.getTask().getResult());

        IllegalStateException failure = new IllegalStateException("no");
        Continuation<Integer, Integer> failing = task -> {
            throw failure;
        };
        Task<Integer>.TaskCompletionSource error = Task.create();
        new ForwardErrorContinuation(null, error, failing, NOW).then(Task.forResult(1));
        assertSame(failure, error.getTask().getError());
    }
}
