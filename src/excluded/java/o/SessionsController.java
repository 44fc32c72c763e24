/*
 * Declares a session controller with start and stop, one setter per SessionEvents state for
 * subscribers of type T, and bulk listener registration.
 */
package o;

import java.util.Set;

public interface SessionsController<T extends SessionSubscriber> {

	void start();
	void stop();

	void setReady(SessionEvents.Ready<T> event);
	void setStarted(SessionEvents.Started<T> event);
	void setStopped(SessionEvents.Stopped<T> event);
	void setPaused(SessionEvents.Paused<T> event);

	void setResumed(SessionEvents.Resumed<T> event);
	void setFailed(SessionEvents.Failed<T> event);
	void addListeners(Set<? extends SessionListener<T>> listeners);
}
