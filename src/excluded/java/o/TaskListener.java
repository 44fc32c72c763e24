/*
 * Contract for a component that reports readiness, returns items for a detector input and can be
 * closed.
 */
package o;

import com.google.mlkit.common.MlKitException;

import java.util.List;

interface TaskListener {
  void close();
  
  boolean isReady() throws MlKitException;
  
  List getItems(DetectorInput input) throws MlKitException;
}
