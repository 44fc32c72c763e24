/*
 * Mutable holder of five public string fields. They can be set directly or all at once through the
 * five-argument constructor.
 */
package o;

public class ConfigValues {

    public String first;
    public String second;
    public String third;
    public String fourth;
    public String fifth;

    /**
     * Leaves every field null.
     */
    public ConfigValues(){

    };

    public ConfigValues(String first, String second, String third, String fourth, String fifth){
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;

    }

    public String getFirst() {
        return first;
    }

    public String getSecond() {
        return second;
    }

    public String getThird() {
        return third;
    }

    public String getFifth() {
        return fifth;
    }
}
