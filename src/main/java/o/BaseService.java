package o;

/**
 * The app's service base (URLConnectionInstrumentation: every call applies the app's language)
 * under the name the upload, master-data and foreground services extend.
 */
public class BaseService extends URLConnectionInstrumentation {
}
