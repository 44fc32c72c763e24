/*
 * Immutable value that pairs a required camera state type with an optional error, with equality
 * and hashing over both.
 */
package o;

final class CameraStateImpl
  extends CameraState
{
  private final CameraState.Type type;
  private final CameraState.ErrorInfo error;
  
  CameraStateImpl(CameraState.Type type, CameraState.ErrorInfo error)
  {
    if (type == null) {
      throw new NullPointerException("Null type");
    }
    this.type = type;
    this.error = error;
  }
  
  @Override
  public CameraState.Type getType()
  {
    return type;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    // Any CameraState is compared through its getters, not just this class, and a null error
    // equals only a null error.
    if ((other instanceof CameraState))
    {
      CameraState state = (CameraState)other;
      if (type.equals(state.getType()))
      {
        if (error == null ? state.getError() == null : error.equals(state.getError())) {
          return true;
        }
      }
      return false;
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    int j = type.hashCode();
    CameraState.ErrorInfo currentError = error;
    int i;
    if (currentError == null) {
      i = 0;
    } else {
      i = currentError.hashCode();
    }
    // Multiplication binds before XOR, so this is the error hash XOR ((type hash ^ 0xF4243) *
    // 1000003), with int wrap-around. A null error adds 0, which leaves just the mixed type hash.
    return i ^ (j ^ 0xF4243) * 1000003;
  }
  
  @Override
  public CameraState.ErrorInfo getError()
  {
    return error;
  }
  
  @Override
  public String toString()
  {
    StringBuilder builder = new StringBuilder();
    builder.append("CameraState{type=");
    builder.append(type);
    builder.append(", error=");
    builder.append(error);
    builder.append("}");
    return builder.toString();
  }
}
