package app;

/**
 * The flows that a flow host screen can run, named by its intent's action. Which flows exist is
 * in no file of the app, so there are none.
 */
public final class FlowConfig {
    private FlowConfig() {
    }

    public enum Type {
    }
}
