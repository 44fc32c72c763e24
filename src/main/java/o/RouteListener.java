/*
 * Declares four no-argument callbacks for route start, update, end and reset.
 */
package o;

public interface RouteListener{
	void onRouteStart();
	void onRouteUpdate();
	void onRouteEnd();
	void onRouteReset();
}
