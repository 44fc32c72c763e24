/*
 * Declares a single accessor that returns an integer number.
 */
package o;

public interface FirebaseAuthWeakPasswordException {
    int getNumber();
}
