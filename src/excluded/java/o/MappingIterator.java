/*
 * Adapts a list iterator so that each element it yields passes through the owning
 * TransformingList's mapper.
 */
package o;

import java.util.ListIterator;

final class MappingIterator extends TransformingIterator {
    final TransformingList builder;

    MappingIterator(TransformingList ctx, ListIterator listIterator) {
        super(listIterator);
        this.builder = ctx;
    }

    @Override
    final Object transform(Object from) {
        return this.builder.mapper.map(from);
    }
}
