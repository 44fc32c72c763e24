/*
 * Instance wrappers around java.io.File construction, existence checks and length, which is zero
 * for a missing file.
 */
package o;

import java.io.File;

class KeepName {
    public File newFile(String str) {
        return new File(str);
    }

    public boolean exists(File file) {
        return file.exists();
    }

    public long length(File file) {
        return file.length();
    }
}
