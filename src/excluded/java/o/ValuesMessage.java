/*
 * Holds three small enum-like integers on the BinderStub base. Each setter subtracts two before
 * storing, and each getter maps the stored number back through a fixed table, returning 1 for
 * anything outside it. So a value round-trips only within its getter's range.
 */
package o;

public final class ValuesMessage extends BinderStub {
    static final ValuesMessage DEFAULT_INSTANCE;
    int valueOne_;
    int valueThree_;
    int valueTwo_;

    private ValuesMessage() {
    }

    // Dispatches the message operations by their index.
    @Override
    protected final Object dynamicMethod(int methodToInvoke, Object arg2, Object arg3) {
        // 1 gives the byte 1, 3 the message info, 4 a new message, 5 a builder, 6 the default
        // instance; 2 and other indexes give null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ValuesMessageBuilder(null);
                }
                return new ValuesMessage();
            }
            Object[] objArr = {"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }

    // The setters store the value shifted by two; the getters map it back.
    static void setValueThree(ValuesMessage message, int value) {
        // For example setValueThree(m, 4) stores 2, and getValueThree then returns 4.
        message.valueThree_ = value - 2;
    }

    static void setValueTwo(ValuesMessage message, int value) {
        message.valueTwo_ = value - 2;
    }

    static void setValueOne(ValuesMessage message, int value) {
        message.valueOne_ = value - 2;
    }

    public final int getValueThree() {
        int i;
        int i2 = this.valueThree_;
        // Stored 0 to 3 map to 2 to 5; any other number, such as 5 from setting 7 or -2 from
        // setting 0, returns 1.
        if (i2 != 0) {
            i = 2;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        i = 0;
                    } else {
                        i = 5;
                    }
                } else {
                    i = 4;
                }
            } else {
                i = 3;
            }
        } else {
            i = 2;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public final int getValueTwo() {
        int i;
        int i2 = this.valueTwo_;
        // Same table as getValueThree, so the round trip holds for set values 2 through 5 and
        // anything else reads as 1.
        if (i2 != 0) {
            i = 2;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        i = 0;
                    } else {
                        i = 5;
                    }
                } else {
                    i = 4;
                }
            } else {
                i = 3;
            }
        } else {
            i = 2;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    static {
        ValuesMessage valuesMessage = new ValuesMessage();
        DEFAULT_INSTANCE = valuesMessage;
        BinderStub.registerDefaultInstance(ValuesMessage.class, valuesMessage);
    }

    public final int getValueOne() {
        int i;
        int i2 = this.valueOne_;
        // This table has one more entry, so stored 4 maps to 6 and the round trip holds for 2
        // through 6; other numbers return 1.
        if (i2 != 0) {
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        if (i2 != 4) {
                            i = 0;
                        } else {
                            i = 6;
                        }
                    } else {
                        i = 5;
                    }
                } else {
                    i = 4;
                }
            } else {
                i = 3;
            }
        } else {
            i = 2;
        }
        if (i == 0) {
            return 1;
        }
        return i;
    }

    public static ValuesMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ValuesMessageBuilder parser() {
        return (ValuesMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
