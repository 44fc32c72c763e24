/*
 * Singleton value provider whose provide() returns a new ClickActionFactory.create() result on
 * each call.
 */
package o;

public final class ClickAction implements ValueProvider {
    public static final ClickAction INSTANCE = new ClickAction();

    private ClickAction() {
    }

    @Override
    public final Object provide() {
        Action action = Actions.DEFAULT;
        return ClickActionFactory.create();
    }
}
