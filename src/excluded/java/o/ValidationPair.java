/*
 * Holds check-in and check-out validation endpoints. No setter or constructor argument is declared
 * here, so this code only reads them.
 */
package o;

public class ValidationPair {
    private ValidationEndpoint CheckInValidation;
    private ValidationEndpoint CheckOutValidation;

    public ValidationEndpoint getCheckInValidation() {
        return this.CheckInValidation;
    }

    public ValidationEndpoint getCheckOutValidation() {
        return this.CheckOutValidation;
    }
}
