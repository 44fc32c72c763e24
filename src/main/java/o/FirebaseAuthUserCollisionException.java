/*
 * Four collection kinds, each flagged with whether it is repeated; MAP is flagged false.
 */
package o;

enum FirebaseAuthUserCollisionException {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false);

    private final boolean repeated;

    private FirebaseAuthUserCollisionException(boolean repeated) {
        this.repeated = repeated;
    }
}
