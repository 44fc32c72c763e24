/*
 * Abstract pair of string operations, transform and restore, built around one parameter string.
 */
package app;

public abstract class StringTransform {
    protected String parameter;

    abstract String transform(String str);

    abstract String restore(String str);

    public StringTransform(String parameter) {
        this.parameter = parameter;
    }
}
