/*
 * Callback interface with one method that receives a RegistrationEndpoint and an
 * IntuneMAMEnrollmentIdGateway.
 */
package o;

public interface RegistrationCallback {
    void onResult(RegistrationEndpoint registrationEndpoint, IntuneMAMEnrollmentIdGateway accountProviderMdmData);
}
