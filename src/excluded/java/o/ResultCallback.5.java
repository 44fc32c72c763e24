/*
 * Reports an outcome as either a result of type V or a throwable.
 */
package o;

public interface ResultCallback <V > {
  void onSuccess(V result);
  void onFailure(Throwable t);
}
