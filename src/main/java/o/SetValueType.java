/*
 * Kinds of set-value rule, each carrying an integer code. The codes do not follow declaration
 * order, so SET_DATA_FROM_FILE is declared last with code 7. Look codes up with getSetValueType
 * rather than ordinal().
 */
package o;

public enum SetValueType {
    APPLY(0),
    DATA_FROM_API(1),
    CALCULATE(2),
    SET_OPTIONS(3),
    MAIL_MERGE(4),
    DATA_FROM_LAPP(5),
    SET_OPTIONS_BY_LAPP(6),
    SET_DATA_FROM_MAVIS_DB(9),
    SET_OPTIONS_FROM_MAVIS_DB(8),
    SET_CUSTOM_VALUE(10),
    SET_DATA_FROM_FILE(7);

    private int mSetValueType;

    SetValueType(int setValueType) {
        mSetValueType = setValueType;
    }

    public int getSetValueType() {
        return mSetValueType;
    }
}
