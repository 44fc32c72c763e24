/*
 * Descriptor registered under tag 20 holding one integer read from a buffer as its profile level
 * indication index. Parsing, hex printing, equality and hashing all use only that field.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

@DescriptorTag(tag = 20)
public class ProfileLevelIndicationDescriptor extends BaseTypeAdapter {
    int profileLevelIndicationIndex;

    @Override
    public void parseDetail(ByteBuffer byteBuffer) throws IOException {
        this.profileLevelIndicationIndex = BufferReader.readInt(byteBuffer);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileLevelIndicationDescriptor{profileLevelIndicationIndex=");
        // Printed in hex, so an index of 255 shows as ff.
        sb.append(Integer.toHexString(this.profileLevelIndicationIndex));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        // Equality requires the exact same runtime class, so a subclass instance never equals this
        // type.
        return this.profileLevelIndicationIndex == ((ProfileLevelIndicationDescriptor) obj).profileLevelIndicationIndex;
    }

    @Override
    public int hashCode() {
        // The index itself is the hash, consistent with equals comparing only this field.
        return this.profileLevelIndicationIndex;
    }
}
