package o;

/**
 * Starts the screen it was made for, with its request code, when asked.
 */
abstract class Launcher {

    public abstract void launch();
}
