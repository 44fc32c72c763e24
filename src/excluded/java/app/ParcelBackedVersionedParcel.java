/*
 * Serializes versioned fields into an Android Parcel, where each field starts with an int size and
 * an int field id. When writing, extraCallbackWithResult opens a field: it backfills the size of
 * the previous field, records where the new one starts, and writes a placeholder size and the id.
 * When reading, onMessageChannelReady(int) walks the headers from nextRead, using each size to
 * jump to the next one, until the id is found or passed. The no-argument onMessageChannelReady
 * creates a nested instance over the same Parcel with the same lookup maps. The other overrides
 * read or write single values at the current position.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class ParcelBackedVersionedParcel extends VersionedParcel {
    /**
     * This is the exclusive position where reading stops for this instance.
     */
    private final int end;
    /**
     * This is the position of the next field header to inspect.
     */
    private int nextRead;
    /**
     * This is the id from the last header read; -1 means no header has been read yet.
     */
    private int readFieldId;
    private final int offset;
    private final String prefix;
    private final Parcel parcel;
    /**
     * Maps each written field id to the position of its size slot, so the size can be filled in
     * later.
     */
    private final SparseIntArray fieldPositions;
    /**
     * A value of -1 means no field is open, so onNavigationEvent has nothing to backfill.
     */
    private int currentFieldId;

    private ParcelBackedVersionedParcel(final Parcel parcel, final int start, final int end, final String prefix, final LookupMap<String, Method> methodCache, final LookupMap<String, Method> otherMethodCache, final LookupMap<String, Class> classCache) {
        super(methodCache, otherMethodCache, classCache);
        this.fieldPositions = new SparseIntArray();
        this.currentFieldId = -1;
        this.readFieldId = -1;
        this.parcel = parcel;
        this.nextRead = start;
        this.end = end;
        this.offset = start;
        this.prefix = prefix;
    }

    public ParcelBackedVersionedParcel(final Parcel parcel) {
        // Covers the Parcel from its current position to its data size, with an empty prefix and
        // new lookup maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupMap<String, Method>(), new LookupMap<String, Method>(), new LookupMap<String, Class>());
    }

    // Each field is stored as its size followed by its id; skips ahead until the requested id is reached.
    @Override
    public boolean onMessageChannelReady(final int fieldId) {
        while (true) {
            final int position = this.nextRead;
            final int end = this.end;
            boolean found = false;
            if (position >= end) {
                if (this.readFieldId == fieldId) {
                    found = true;
                }
                return found;
            }
            final int currentId = this.readFieldId;
            if (currentId == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings, not as numbers. For example, "10" sorts before
            // "9", so scanning continues past 10 while looking for 9. "2" sorts after "10", so
            // looking for 10 after reading id 2 returns false. The initial "-1" sorts before any
            // digit, so the scan starts.
            if (String.valueOf(currentId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // After the header is read, the Parcel position is just past the id, ready for the
            // field's content. The size counts from the size slot itself, so adding it to nextRead
            // lands on the next header.
            this.parcel.setDataPosition(this.nextRead);
            final int size = this.parcel.readInt();
            this.readFieldId = this.parcel.readInt();
            this.nextRead += size;
        }
    }

    @Override
    public void extraCallbackWithResult(final int fieldId) {
        this.onNavigationEvent();
        this.currentFieldId = fieldId;
        // The recorded position is the size slot. If a field starts at 100 and has 12 content
        // bytes, the write ends at 120 and the backfilled size is 20. That covers the 8 header
        // bytes, so a reader at 100 jumps to 120.
        this.fieldPositions.put(fieldId, this.parcel.dataPosition());
        this.ICustomTabsCallback(0);
        this.ICustomTabsCallback(fieldId);
    }

    // Writes the size of the field that was just finished in front of it.
    @Override
    public void onNavigationEvent() {
        final int fieldId = this.currentFieldId;
        if (fieldId >= 0) {
            final int fieldStart = this.fieldPositions.get(fieldId);
            final int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(fieldStart);
            // The Parcel position is restored afterwards, so later writes continue at the end of
            // the data.
            this.parcel.writeInt(dataPosition - fieldStart);
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public VersionedParcel onMessageChannelReady() {
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        final int position = this.nextRead;
        int subEnd = position;
        // If no header has been read, nextRead is still at the start, so the nested instance
        // reaches this instance's end; otherwise it stops at nextRead, the end of the current
        // field.
        if (position == this.offset) {
            subEnd = this.end;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(this.prefix);
        sb.append("  ");
        // The nested instance shares the three lookup maps held by the superclass, and its prefix
        // is two spaces longer.
        return new ParcelBackedVersionedParcel(parcel, dataPosition, subEnd, sb.toString(), super.onNavigationEvent, super.onMessageChannelReady, super.extraCallbackWithResult);
    }

    @Override
    public void extraCallback(final byte[] array) {
        if (array != null) {
            // A null array is stored as a length of -1; ICustomTabsCallback() reads a negative
            // length back as null.
            this.parcel.writeInt(array.length);
            this.parcel.writeByteArray(array);
        }
        else {
            this.parcel.writeInt(-1);
        }
    }

    @Override
    public void ICustomTabsCallback(final int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public void extraCallback(final String value) {
        this.parcel.writeString(value);
    }

    @Override
    public void onMessageChannelReady(final Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void extraCallback(final boolean value) {
        // Booleans are written as 1 or 0; extraCallback() reads any nonzero int as true.
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void extraCallback(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public CharSequence ICustomTabsCallback$Stub() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    @Override
    public int ICustomTabsCallback$Default() {
        return this.parcel.readInt();
    }

    @Override
    public String onRelationshipValidationResult() {
        return this.parcel.readString();
    }

    @Override
    public byte[] ICustomTabsCallback() {
        final int length = this.parcel.readInt();
        if (length < 0) {
            return null;
        }
        final byte[] array = new byte[length];
        this.parcel.readByteArray(array);
        return array;
    }

    @Override
    public <T extends Parcelable> T asBinder() {
        // The Parcelable is loaded with this class's own class loader.
        return this.parcel.readParcelable(this.getClass().getClassLoader());
    }

    @Override
    public boolean extraCallback() {
        return this.parcel.readInt() != 0;
    }
}
