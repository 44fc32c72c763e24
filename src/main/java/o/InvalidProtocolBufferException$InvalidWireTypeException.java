/*
 * Wraps a LocusId together with a string id. Equality and hashing use only the id string, so two
 * instances with equal ids are equal whatever LocusId they hold. toString shows only the id's
 * length, never its text.
 */
package o;

import android.content.LocusId;

public final class InvalidProtocolBufferException$InvalidWireTypeException {
  private LocusId ICustomTabsCallback;
  
  private String extraCallbackWithResult;
  
  private String onMessageChannelReady() {
    if (this.extraCallbackWithResult == null)
      return "null"; 
    int length = this.extraCallbackWithResult.length();
    return length + "_chars";
  }
  
  @Override
  public int hashCode() {
    int hash;
    String id = this.extraCallbackWithResult;
    if (id == null) {
      hash = 0;
    } else {
      hash = id.hashCode();
    } 
    // A null id hashes to 31, matching equals, where two null ids are equal; otherwise the hash is
    // 31 plus the string's hash.
    return 31 + hash;
  }
  
  @Override
  public boolean equals(Object other) {
    if (this == other)
      return true; 
    if (other == null)
      return false; 
    if (getClass() != other.getClass())
      return false; 
    String ownId = this.extraCallbackWithResult;
    String otherId = ((InvalidProtocolBufferException$InvalidWireTypeException)other).extraCallbackWithResult;
    if (ownId == null)
      return (otherId == null); 
    return ownId.equals(otherId);
  }
  
  @Override
  public String toString() {
    String description = onMessageChannelReady();
    return "LocusIdCompat[" + description + "]";
  }
  
  public LocusId onNavigationEvent() {
    return this.ICustomTabsCallback;
  }
}
