/*
 * Message type holding a single SliderState field, with one default instance created and
 * registered with MessageLiteBase in the static block. parseFrom and newBuilder both start from
 * that default instance, and dynamicMethod answers MessageLiteBase's numbered requests.
 */
package o;

public final class TrackInactiveTint
  extends MessageLiteBase
{
  static final TrackInactiveTint DEFAULT_INSTANCE;
  SliderState state;
  
  static
  {
    TrackInactiveTint localTrackInactiveTint = new TrackInactiveTint();
    DEFAULT_INSTANCE = localTrackInactiveTint;
    MessageLiteBase.registerDefaultInstance(TrackInactiveTint.class, localTrackInactiveTint);
  }
  
  private TrackInactiveTint() {}
  
  static void setState(TrackInactiveTint paramTrackInactiveTint, SliderState paramSliderState)
  {
    // Calling getClass() dereferences the argument, so a null state throws NullPointerException
    // before anything is assigned.
    paramSliderState.getClass();
    paramTrackInactiveTint.state = paramSliderState;
  }
  
  public static TrackInactiveTint parseFrom(MessageBytes paramMessageBytes, ExtensionLookup paramExtensionLookup)
    throws com.google.android.gms.internal.firebase_auth_api.zzadn
  {
    return (TrackInactiveTint)MessageLiteBase.parseFrom(DEFAULT_INSTANCE, paramMessageBytes, paramExtensionLookup);
  }
  
  public static TickTintListBuilder newBuilder()
  {
    return (TickTintListBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  @Override
  protected final Object dynamicMethod(int paramInt, Object paramObject1, Object paramObject2)
  {
    // After subtracting 1: 0 returns byte 1, 2 returns the message info, 3 a new empty message, 4
    // a new builder, and 5 the default instance. Any other value, 1 included, returns null; for
    // example, paramInt 6 becomes 5 and yields DEFAULT_INSTANCE.
    paramInt -= 1;
    if (paramInt != 0)
    {
      if (paramInt != 2)
      {
        if (paramInt != 3)
        {
          if (paramInt != 4)
          {
            if (paramInt != 5) {
              return null;
            }
            return DEFAULT_INSTANCE;
          }
          return new TickTintListBuilder(null);
        }
        return new TrackInactiveTint();
      }
      Object[] arrayOfObject = new Object[] { "" };
      return newMessageInfo(DEFAULT_INSTANCE, "", arrayOfObject);
    }
    return Byte.valueOf((byte)1);
  }
  
  public final SliderState getState()
  {
    SliderState localSliderState = state;
    // An unset state reads as SliderState's default instance rather than null.
    if (localSliderState == null) {
      return SliderState.getDefaultInstance();
    }
    return localSliderState;
  }
}
