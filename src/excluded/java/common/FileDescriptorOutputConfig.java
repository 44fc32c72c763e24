/*
 * Wraps a Delegate that holds the real output settings and forwards the file descriptor, text
 * form, equality and hash code to it. The constructor hands the same delegate to the base class
 * and keeps its own typed reference, so both read one settings object.
 */
package common;

import android.os.ParcelFileDescriptor;

public final class FileDescriptorOutputConfig extends BaseOutputOptions {
    private Delegate delegate;

    /**
     * Every accessor forwards to the delegate given to the constructor.
     */
    public ParcelFileDescriptor getParcelFileDescriptor() {
        return this.delegate.getParcelFileDescriptor();
    }

    @Override
    public String toString() {
        // Only the first occurrence of the internal class name is swapped for the public one, so
        // the printed form shows the public type.
        return this.delegate.toString().replaceFirst("FileDescriptorOutputOptionsInternal", "FileDescriptorOutputOptions");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false instead of throwing.
        if (!(obj instanceof FileDescriptorOutputConfig)) {
            return false;
        }
        return this.delegate.equals(((FileDescriptorOutputConfig) obj).delegate);
    }

    @Override
    public int hashCode() {
        return this.delegate.hashCode();
    }

    abstract static class Delegate extends BaseOutputOptions.Settings {
        abstract ParcelFileDescriptor getParcelFileDescriptor();
    }

    protected FileDescriptorOutputConfig(Delegate delegate) {
        super(delegate);
        this.delegate = delegate;
    }
}
