/*
 * Builds a request from a non-empty action code and an optional tenant id, sends it through the
 * API's checkActionCode call, and completes the operation by wrapping the stored response once the
 * result is dispatched.
 */
package common;

final class CheckActionCodeOperation extends AuthApiOperation {
  private final com.google.android.gms.internal.firebase_auth_api.zzre request;

  public CheckActionCodeOperation(String code, String tenantId) {
    super(4);
    // Fails here, before any request is built, when the code is null or empty.
    Arguments.requireNotEmpty(code, "code cannot be null or empty");
    this.request = new com.google.android.gms.internal.firebase_auth_api.zzre(code, tenantId);
  }

  @Override
  public final void dispatchResult() {
    complete(new com.google.firebase.auth.internal.zzo(response));
  }

  @Override
  public final void execute(FetchCallback callback, FirebaseNetworkException api) {
    this.resultCallback = new OperationResultCallback(this, callback);
    api.checkActionCode(request, apiCallback);
  }

  @Override
  public final String getName() {
    return "checkActionCode";
  }
}
