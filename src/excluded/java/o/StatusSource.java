/*
 * Declares read-only accessors for a count, an enabled flag and a mode.
 */
package o;

interface StatusSource {

  public int getCount();

  public boolean isEnabled();

  public isDebuggerAttached getMode();

}
