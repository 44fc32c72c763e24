/*
 * Supplies a new ResultSource each time create is called.
 */
package o;

public final class ResultSourceFactory implements $r8$lambda$7iASc30mC7EdZM7I_OQ831gjIS0 {
    @Override
    public final Object create() {
        return new ResultSource();
    }
}
