package o;

import java.io.IOException;

/**
 * Access to the fields of a message.
 */
public interface MessageSchema<T> { 

  void writeTo(T message, ProtoWriter writer) throws IOException;

  /**
   * Merges what the reader yields into an existing message; the registry resolves extensions.
   */
  void mergeFrom(T message, ProtoReader reader, ExtensionRegistryLite extensionRegistry)
      throws IOException;

  void makeImmutable(T message);

  boolean isInitialized(T message);

  /** Gets the serialized size of a message. */
  int getSerializedSize(T message);

  /** Checks whether two messages are equal. */
  boolean equalsMessage(T first, T second);

  /** Computes a hash code for a message. */
  int hashOf(T message);

  /**
   * Copies fields of {@code other} to {@code target}.
   */
  void copyFrom(T target, T other);

  /**
   * Creates an empty message for the other methods to fill.
   */
  T newInstance();
}
