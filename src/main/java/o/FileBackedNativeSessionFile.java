/*
 * A singly linked node holding a data object and a path, with next pointing to the following node.
 */
package o;

class FileBackedNativeSessionFile {
    Object data;
    FileBackedNativeSessionFile next;
    String path;

    private FileBackedNativeSessionFile() {
    }

    /**
     * The marker is ignored, and like the private constructor this one leaves all fields null.
     */
    FileBackedNativeSessionFile(AccessMarker marker) {
    }
}
