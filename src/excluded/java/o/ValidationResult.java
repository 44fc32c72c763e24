/*
 * Holds the outcome of checking one value: the value itself, whether it was found unique, an error
 * message and a ResponseType. Each field is set on its own through a setter, with no checks tying
 * them together.
 */
package o;

public class ValidationResult {

    private String value;
    private boolean isUnique;
    private String errorMessage;
    private ResponseType validationResult;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isUnique() {
        return isUnique;
    }

    public void setUnique(boolean unique) {
        isUnique = unique;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ResponseType getResponseType() {
        return validationResult;
    }

    public void setResponseType(ResponseType responseType) {
        this.validationResult = responseType;
    }
}
