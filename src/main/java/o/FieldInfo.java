package o;

/**
 * One lead field's details as the server describes it.
 */
public class FieldInfo {
    private String DataType;

    public String getDataType() {
        return DataType;
    }
}
