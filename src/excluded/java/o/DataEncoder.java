/*
 * Base iterator that walks a builder's entries by index: it starts at the builder's first index
 * and asks the builder for each following index. A negative index marks the end. A modification
 * counter snapshotted at creation makes next and remove fail fast if the builder changed behind
 * the iterator. Subclasses decide what each index yields through getOutput.
 */
package o;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

abstract class DataEncoder implements Iterator
{
    final FieldDescriptor$Builder builder;
    /**
     * Snapshot of the builder's counter; checkForComodification throws as soon as the two differ.
     */
    int expectedModCount;
    int lastReturned;
    int nextIndex;
    
    DataEncoder(final FieldDescriptor$Builder builder, final StackTraceTrimmingStrategy stackTraceTrimmingStrategy) {
        this.builder = builder;
        this.expectedModCount = this.builder.ICustomTabsCallback$Default;
        this.nextIndex = this.builder.onNavigationEvent();
        this.lastReturned = -1;
    }
    
    private final void checkForComodification() {
        if (this.builder.ICustomTabsCallback$Default != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
    
    @Override
    public final Object next() {
        this.checkForComodification();
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        final int nextIndex = this.nextIndex;
        this.lastReturned = nextIndex;
        final Object output = this.getOutput(nextIndex);
        // The builder supplies the successor index. A negative result makes hasNext false on the
        // following call.
        this.nextIndex = this.builder.extraCallbackWithResult(this.nextIndex);
        return output;
    }
    
    @Override
    public final void remove() {
        this.checkForComodification();
        SettingsJsonParser.extraCallbackWithResult(this.lastReturned >= 0, "no calls to next() since the last call to remove()");
        // Raised by 32 before the removal, so later checks pass only if the builder's counter
        // moves by that same step during remove.
        this.expectedModCount += 32;
        final FieldDescriptor$Builder builder = this.builder;
        builder.remove(FieldDescriptor$Builder.access$3700(builder, this.lastReturned));
        // After the removal the cursor steps back one index. lastReturned becomes -1 so a second
        // remove without next() fails the check above.
        --this.nextIndex;
        this.lastReturned = -1;
    }
    
    @Override
    public final boolean hasNext() {
        return this.nextIndex >= 0;
    }
    
    abstract Object getOutput(final int index);
}
