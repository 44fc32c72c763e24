package app;

/**
 * The flows that a flow host screen can run, named by its intent's action. No flows are defined.
 */
public final class FlowConfig {
    private FlowConfig() {
    }

    public enum Type {
    }
}
