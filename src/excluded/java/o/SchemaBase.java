/*
 * Declares, without implementing, the operations a subclass provides for a generic message type:
 * checking field support, finding an extension by field number, reaching a message's instances,
 * clearing it, merging from a reader, writing out, and sizing and writing map entries.
 */
package o;

import java.io.IOException;
import java.util.Map;

abstract class SchemaBase<T extends Message.Generic<T>> {
  abstract boolean isSupported(FieldInfo field);

  abstract Object findExtension(
      ExtensionRegistry extensionRegistry, FieldInfo field, int fieldNumber);

  abstract Message<T> getDefaultInstance(Object message);

  abstract Message<T> getMessageInfo(Object message);

  abstract void clearMessage(Object message);

  /**
   * Takes and returns the unknown-field accumulator, so callers must keep using whatever it
   * returns.
   */
  abstract <UT, UB> UB mergeFromUnknown(
      ProtoReader reader, Object message, ExtensionRegistry extensionRegistry,
      Message<T> extensionBaseObject,
      UB unknownFields, UnknownFieldHandler<UT, UB> unknownFieldUtil) throws IOException;

  abstract void mergeFrom(ProtoReader reader, Object message, ExtensionRegistry extensionRegistry,
                          Message<T> extensions) throws IOException;

  abstract void writeTo(Writer writer, Object message, ExtensionRegistry extensionRegistry,
      Message<T> extensions) throws IOException;

  abstract int computeEntrySize(Map.Entry<?, ?> entry);

  abstract void writeMapEntry(MapWriter writer, Map.Entry<?, ?> entry) throws IOException;
}
