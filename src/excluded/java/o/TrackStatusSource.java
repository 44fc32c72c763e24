/*
 * Provider typed on its own ACTIVE/INACTIVE State enum that also exposes a SessionClient.
 */
package o;

public abstract interface TrackStatusSource<T>
  extends TaskStackProvider<TrackStatusSource.State>
{
  public abstract SessionClient<T> getSessionClient();
  
  public static enum State
  {
    ACTIVE,
    INACTIVE;
  }
}
