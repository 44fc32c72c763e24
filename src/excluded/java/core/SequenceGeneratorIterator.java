/*
 * Pull-based iterator driven by a suspended producer. hasNext resumes the producer's stored step,
 * and the producer either hands over a value through yieldValue or finishes through resumeWith.
 * For a producer that yields "a" and then ends, hasNext moves state 0 to 5 and resumes the step,
 * yieldValue sets state 3, and hasNext returns true. next returns "a" and resets state to 0. The
 * next hasNext resumes again, resumeWith sets state 4, and hasNext returns false.
 */
package core;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class SequenceGeneratorIterator<T> extends SequenceYielder<T> implements Iterator<T>, SuspendCallback<UnitValue>, ReadOnlyMarker {

    // 0: not ready, 1: reading the sub-iterator, 2: sub-iterator has a value,
    // 3: single value ready, 4: done, 5: failed
    private int state;

    /**
     * Sub-iterator being read in states 1 and 2. It is cleared once exhausted.
     */
    private Iterator<? extends T> nextIterator;

    /**
     * Value handed over by yieldValue. It is held only while state is 3.
     */
    private T nextValue;

    /**
     * Continuation of the producer. It is cleared before each resume, so each step runs once.
     */
    private SuspendCallback<? super UnitValue> nextStep;

    public SequenceGeneratorIterator() {
    }

    public final void setNextStep(SuspendCallback<? super UnitValue> nextStep) {
        this.nextStep = nextStep;
    }

    @Override
    public boolean hasNext() {
        // The loop repeats until the resumed producer leaves a readable state. The producer must
        // call yieldValue or resumeWith before the resume returns, or state stays 5 and the next
        // pass throws.
        for (; ; ) {
            int i = this.state;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2 && i != 3) {
                        if (i == 4) {
                            return false;
                        }
                        throw sneakyThrow(exceptionalState());
                    }
                    return true;
                }
                Iterator<? extends T> it = this.nextIterator;
                NullChecks.checkNotNull(it);
                if (it.hasNext()) {
                    this.state = 2;
                    return true;
                }
                // When the sub-iterator is exhausted, control falls through to resume the producer
                // for its next value.
                this.nextIterator = null;
            }
            // State 5 is set before resuming, so a producer that throws leaves the iterator marked
            // as failed.
            this.state = 5;
            SuspendCallback<? super UnitValue> step = this.nextStep;
            NullChecks.checkNotNull(step);
            this.nextStep = null;
            Outcome.Companion companion = Outcome.Companion;
            step.resumeWith(Outcome.wrap(UnitValue.INSTANCE));
        }
    }

    @Override
    public T next() {
        int i = this.state;
        if (i == 0 || i == 1) {
            // A next call without a prior hasNext runs the producer first, and throws
            // NoSuchElementException if it has finished.
            return nextNotReady();
        }
        if (i == 2) {
            // The state goes back to 1 so that the next hasNext asks the sub-iterator again.
            this.state = 1;
            Iterator<? extends T> it = this.nextIterator;
            NullChecks.checkNotNull(it);
            return it.next();
        }
        if (i == 3) {
            // The value is cleared so the iterator holds no reference to an element it has already
            // returned.
            this.state = 0;
            T t = this.nextValue;
            this.nextValue = null;
            return t;
        }
        throw sneakyThrow(exceptionalState());
    }

    private final T nextNotReady() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return next();
    }

    private final Throwable exceptionalState() {
        int i = this.state;
        if (i == 4) {
            return new NoSuchElementException();
        }
        if (i == 5) {
            return new IllegalStateException("Iterator has failed.");
        }
        return new IllegalStateException("Unexpected state of the iterator: " + this.state);
    }

    @Override
    public Object yieldValue(T t, SuspendCallback<? super UnitValue> step) {
        // Stores the value and the continuation, and returns the suspension marker so that the
        // producer pauses until hasNext resumes it.
        this.nextValue = t;
        this.state = 3;
        this.nextStep = step;
        Object suspended = CoroutineIntrinsics.suspendedMarker();
        if (suspended == CoroutineIntrinsics.suspendedMarker()) {
            CoroutineProbes.onSuspended(step);
        }
        if (suspended == CoroutineIntrinsics.suspendedMarker()) {
            return suspended;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public void resumeWith(Object obj) {
        // A failure result is rethrown here, and then state 4 is never reached.
        OutcomeChecks.throwOnFailure(obj);
        this.state = 4;
    }

    @Override
    public CallbackContext getContext() {
        // The producer runs with the empty context.
        return (CallbackContext) EmptyCallbackContext.INSTANCE;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a throwable without declaring it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
