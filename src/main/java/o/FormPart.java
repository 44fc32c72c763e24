package o;

/**
 * One text field of a multipart upload, sent before the file.
 */
public class FormPart {
    private final String name;
    private final String value;

    public FormPart(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
