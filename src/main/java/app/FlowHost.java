package app;

/** A screen that hosts a ResultFlow and hands it the results of the screens it starts. */
public interface FlowHost {
}
