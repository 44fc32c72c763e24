/*
 * Holds one int and two strings, each exposed through a plain getter and setter with no checks or
 * other logic. The fields are package-private, so code in package o can also set them directly.
 */
package o;

public class ReportActivity_ViewBinding {
    int intValue;
    String anotherString, someString;

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int intValue) {
        this.intValue = intValue;
    }

    public String getSomeString() {
        return someString;
    }

    public void setSomeString(String someString) {
        this.someString = someString;
    }

    public String getAnotherString() {
        return anotherString;
    }

    public void setAnotherString(String anotherString) {
        this.anotherString = anotherString;
    }
}
