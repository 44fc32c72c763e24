/*
 * Holds two static tables that turn protobuf wire-format enum constants into small case numbers,
 * one for field types and one for Java types. Both are filled once, when the class initializes.
 */
package o;

import androidx.datastore.preferences.protobuf.WireFormat;

// Ordinal lookup tables used by switches over the field type enums.
final class FirebaseAuthSettings {
    /**
     * Indexed by FieldType ordinal and sized from values(), so every constant's ordinal is a valid
     * index. For example, DOUBLE's slot holds 1 and ENUM's holds 18, while any constant not listed
     * keeps the default 0, which matches no case.
     */
    static final int[] $SwitchMap$o$onVerificationCompleted = new int[WireFormat.FieldType.values().length];
    /**
     * Indexed by JavaType ordinal; it is assigned in the static block after the field-type table
     * is filled.
     */
    static final int[] $SwitchMap$o$getAssertion;

    static {
        // Each assignment sits in its own try. If a constant is missing from the enum at run time,
        // the NoSuchFieldError skips only that entry and the rest of the table is still filled.
        try {
            // Case numbers run from 1 to 18 in the order listed here, whatever position each
            // constant has in the enum.
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // ENUM closes the field-type list at 18, the highest number this table holds.
            $SwitchMap$o$onVerificationCompleted[WireFormat.FieldType.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Sized from JavaType's own values(), separately from the field-type table's length.
        $SwitchMap$o$getAssertion = new int[WireFormat.JavaType.values().length];
        try {
            // Nine constants map to 1 through 9, INT first and MESSAGE last; for example, a lookup
            // for STRING yields 6.
            $SwitchMap$o$getAssertion[WireFormat.JavaType.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[WireFormat.JavaType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[WireFormat.JavaType.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[WireFormat.JavaType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[WireFormat.JavaType.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[WireFormat.JavaType.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[WireFormat.JavaType.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$getAssertion[WireFormat.JavaType.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // MESSAGE closes the Java-type list at 9.
            $SwitchMap$o$getAssertion[WireFormat.JavaType.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
