/*
 * Wraps a list iterator so that each value passing through transform is first handed to the
 * mapper's function.
 */
package core;

import java.util.ListIterator;

final class MappingIterator extends ListIteratorWrapper {
   final JsonDataEncoderBuilder$$ExternalSyntheticLambda0 mapper;

   MappingIterator(JsonDataEncoderBuilder$$ExternalSyntheticLambda0 mapper, ListIterator iterator) {
      super(iterator);
      this.mapper = mapper;
   }

   @Override
   final Object transform(Object value) {
      return this.mapper.function.apply(value);
   }
}
