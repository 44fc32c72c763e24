/*
 * Keeps a root Event, a current Event obtained from the root's build(), and an ordered list of
 * Events recorded by addInjection. Setting a new root resets the current event and empties the
 * list. clone produces a fresh tracker holding build() results of the root and of each recorded
 * event in a new list.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class InjectionTracker
{
  private Event currentInjection;
  private final List injections;
  private Event rootInjection;
  
  public InjectionTracker()
  {
    rootInjection = new Event("", 0L, null);
    currentInjection = new Event("", 0L, null);
    injections = new ArrayList();
  }
  
  public InjectionTracker(Event descriptor)
  {
    rootInjection = descriptor;
    currentInjection = descriptor.build();
    injections = new ArrayList();
  }
  
  public final void addInjection(String name, long timestamp, Map properties)
  {
    injections.add(new Event(name, timestamp, properties));
  }
  
  @Override
  public final Object clone()
    throws CloneNotSupportedException
  {
    InjectionTracker trackerCopy = new InjectionTracker(rootInjection.build());
    Iterator iterator = injections.iterator();
    while (iterator.hasNext()) {
      // The copy gets its own list, so later additions to either tracker do not appear in the
      // other.
      trackerCopy.injections.add(((Event)iterator.next()).build());
    }
    return trackerCopy;
  }
  
  public final Event getCurrentInjection()
  {
    return currentInjection;
  }
  
  /**
   * Returns the live list, so changes a caller makes show up in this tracker.
   */
  public final List getInjections()
  {
    return injections;
  }
  
  public final Event getRootInjection()
  {
    return rootInjection;
  }
  
  public final void setCurrentInjection(Event descriptor)
  {
    currentInjection = descriptor;
  }
  
  public final void setRootInjection(Event descriptor)
  {
    rootInjection = descriptor;
    // A new root discards every recorded event, leaving the list empty until addInjection is
    // called again.
    currentInjection = descriptor.build();
    injections.clear();
  }
}
