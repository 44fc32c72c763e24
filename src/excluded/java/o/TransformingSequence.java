package o;

import java.util.Iterator;

/**
 * A sequence which returns the results of applying the given transformer function to the values in the underlying [sequence].
 */
public final class TransformingSequence<T, R> implements Sequence<R> {

    private final Transformer<T, R> transformer;
    private final Sequence<T>       sequence;

    /**
     * Creates a sequence which returns the results of applying the given {@link Transformer} function to the values
     * of the given {@link Sequence} in a lazy manner.
     *
     * @param sequence    Underlying sequence.
     * @param transformer The {@link Transformer} to transform data.
     */
    public TransformingSequence(final Sequence<? extends T> sequence, final Transformer<? super T, ? extends R> transformer) {
        NullChecks.checkParameterNotNull(sequence, "sequence");
        NullChecks.checkParameterNotNull(transformer, "transformer");
        // The casts only drop the wildcards. This class only reads values out of the sequence and
        // only hands them to the transformer, so the narrower types match what actually flows
        // through.
        this.sequence    = (Sequence<T>) sequence;
        this.transformer = (Transformer<T, R>) transformer;
    }

    @Override
    public Iterator<R> iterator() {
        return new TransformingIterator();
    }

    private final class TransformingIterator implements Iterator<R>, Marker {
        /**
         * Each iterator() call opens a new underlying iterator. The transformer runs lazily, once
         * per next(), and runs again on every new iteration.
         */
        private final Iterator<T> iterator = sequence.iterator();

        @Override
        public R next() {
            // If the underlying iterator is exhausted, its exception propagates before the
            // transformer is invoked.
            return transformer.invoke(iterator.next());
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
