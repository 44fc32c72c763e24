/*
 * Implements UnknownFieldAccess's Object-typed hooks for LiteMessage. Each method casts its
 * arguments to LiteMessage or UnknownFields and delegates to them, so callers must pass only those
 * types or a ClassCastException follows.
 */
package app;

import java.io.IOException;

final class UnknownFieldHandler extends UnknownFieldAccess {

    @Override
    final void makeImmutable(Object obj) {
        ((LiteMessage)obj).unknownFields.makeImmutable();
    }

    @Override
    final int getSerializedSize(Object unknownFields) {
        return ((UnknownFields)unknownFields).getSerializedSize();
    }

    @Override
    final Object merge(Object origin, Object objExtension) {
        UnknownFields unknownFieldsA = (UnknownFields)origin;
        UnknownFields unknownFieldsB = (UnknownFields)objExtension;
        // Merging with the empty default instance returns origin unchanged and skips
        // UnknownFields.merge.
        if (unknownFieldsB.equals(UnknownFields.getDefaultInstance())) {
            return unknownFieldsA;
        }
        // Any non-empty extension goes through UnknownFields.merge.
        return UnknownFields.merge(unknownFieldsA, unknownFieldsB);
    }

    @Override
    final int getSerializedSizeAsMessageSet(Object obj) {
        return ((UnknownFields)obj).getSerializedSizeAsMessageSet();
    }

    @Override
    final void writeUnknownFields(Object motorRepository, FieldWriter userInfo) throws IOException {
        ((UnknownFields)motorRepository).writeTo(userInfo);
    }

    @Override
    final void writeAsMessageSetTo(Object obj, FieldWriter omain) throws IOException {
        ((UnknownFields)obj).writeAsMessageSetTo(omain);
    }

    @Override
    final Object getFromMessage(Object obj) {
        // Returns the message's field directly, not a copy.
        return ((LiteMessage)obj).unknownFields;
    }

    @Override
    final void setToMessage(Object message, Object unknownFields) {
        ((LiteMessage)message).unknownFields = (UnknownFields)unknownFields;
    }
}
