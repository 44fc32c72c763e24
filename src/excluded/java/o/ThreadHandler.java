/*
 * Handler contract: handle a target given marker options or input, or decide whether to start.
 */
package o;

public interface ThreadHandler<T extends HandlerTarget> {
    boolean handle(T target, com.google.android.gms.maps.model.MarkerOptions markerOptions);

    boolean handle(T target, HandlerInput input);

    boolean shouldStart(T target, HandlerInput input);
}
