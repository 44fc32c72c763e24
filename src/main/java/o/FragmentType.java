/*
 * Enumerates two fragment kinds, each carrying a fragment class name that getState returns.
 */
package o;

public enum FragmentType {

    FILL_FORM("FillFormFragment"), //Form Fill

    UPLOAD_AUDIO_RECORDING("UploadAudioFragment");

    private final String state;

    FragmentType(String fileName) {
        state = fileName;
    }

    public final String getState() {
        return state;
    }
}
