/*
 * Declares a named operation that is run with a fetch callback and a network exception.
 */
package o;

public interface ExperimentInfoMap {
    void execute(FetchCallback fetchCallback, FirebaseNetworkException firebaseNetworkException);

    String getName();
}
