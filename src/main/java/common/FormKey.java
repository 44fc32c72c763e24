package common;

/**
 * The key under which the forms of a work area and form type are kept in the "FormProcess" store.
 */
public class FormKey {
    private final int workArea;
    private final String formType;

    public FormKey(int workArea, String formType) {
        this.workArea = workArea;
        this.formType = formType;
    }

    public int getWorkArea() {
        return workArea;
    }
}
