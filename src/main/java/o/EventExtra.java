package o;

/**
 * An extra item of an analytics event (common.AppUtils.trackEvent); the leave list sends none.
 */
public class EventExtra {
}
