/*
 * Holds a type, name and numeric code; toString joins name and code with a colon, so name
 * "timeout" and code 3 print as "timeout:3".
 */
package o;

class ErrorKey implements ErrorDescriptor {
    Class type;
    String name;
    int code;

    ErrorKey(Class type, String name, int code) {
        this.type = type;
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return this.name;
    }

    public int getCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return getName() + ":" + getCode();
    }
}
