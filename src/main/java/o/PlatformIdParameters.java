package o;

/**
 * The request header that names the platform the app runs on.
 */
public class PlatformIdParameters extends Device {
    public PlatformIdParameters() {
        super("x-lsq-platform", "Android");
    }
}
