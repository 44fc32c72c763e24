/*
 * Builds a new SessionData on each get() by reading four providers in order: session, id, time,
 * component. Each value is cast to the type the SessionData constructor takes.
 */
package o;

public final class SessionDataSupplier implements DependencyProvider {
  private final DependencyProvider sessionSource;
  private final DependencyProvider idSource;
  private final DependencyProvider timeSource;
  private final DependencyProvider componentSource;

  public SessionDataSupplier(DependencyProvider session,
      DependencyProvider id, DependencyProvider time,
      DependencyProvider component) {
    sessionSource = session;
    idSource = id;
    timeSource = time;
    componentSource = component;
  }

  @Override
  public final Object get() {
    // A provider returning a value of another type makes the casts below throw ClassCastException.
    Object session = sessionSource.get();
    Object id = idSource.get();
    Object time = timeSource.get();
    ComponentInfo component = (ComponentInfo) componentSource.get();
    return new SessionData((SyncCallback) session, (ExperimentInfo) id, (SessionInfo) time, component);
  }
}
