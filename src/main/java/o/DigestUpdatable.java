/*
 * Declares objects that feed themselves into a MessageDigest and redeclare equals and hashCode,
 * with a shared UTF-8 charset constant for encoding text.
 */
package o;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public abstract interface DigestUpdatable
{
  public static final Charset charset = Charset.forName("UTF-8");
  
  @Override
  public abstract boolean equals(Object other);
  
  @Override
  public abstract int hashCode();
  
  public abstract void updateDigest(MessageDigest digest);
}
