/*
 * Message type holding an animation type, a duration scale provider and an int thickness, with one
 * default instance registered with MessageLiteBase in the static block. TrackColorBuilder writes
 * the fields through the static package-level setters, and the getters return nested default
 * instances for unset object fields. dynamicMethod uses the same request numbering as
 * TrackInactiveTint but returns a TrackColorBuilder for request 4 (after subtracting 1).
 */
package o;

public final class TrackThickness
  extends MessageLiteBase
{
  static final TrackThickness DEFAULT_INSTANCE;
  AnimationType animationType;
  AnimatorDurationScale durationScaleProvider;
  int thickness;
  
  static
  {
    TrackThickness localTrackThickness = new TrackThickness();
    DEFAULT_INSTANCE = localTrackThickness;
    MessageLiteBase.registerDefaultInstance(TrackThickness.class, localTrackThickness);
  }
  
  private TrackThickness() {}
  
  static void setAnimationType(TrackThickness paramTrackThickness, AnimationType paramAnimationType)
  {
    // getClass() forces a NullPointerException on a null argument before the field is written.
    paramAnimationType.getClass();
    paramTrackThickness.animationType = paramAnimationType;
  }
  
  static void setThickness(TrackThickness paramTrackThickness, int paramInt)
  {
    // Stores the value returned by ThicknessMapper.getThickness, not the raw argument, so
    // getThicknessValue reads a mapped number.
    paramTrackThickness.thickness = ThicknessMapper.getThickness(paramInt);
  }
  
  static void setDurationScaleProvider(TrackThickness paramTrackThickness, AnimatorDurationScale paramAnimatorDurationScale)
  {
    // As with the animation type, a null provider throws here rather than being stored.
    paramAnimatorDurationScale.getClass();
    paramTrackThickness.durationScaleProvider = paramAnimatorDurationScale;
  }
  
  public static TrackColorBuilder newBuilder()
  {
    return (TrackColorBuilder)DEFAULT_INSTANCE.createBuilder();
  }
  
  @Override
  protected final Object dynamicMethod(int paramInt, Object paramObject1, Object paramObject2)
  {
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
          return new TrackColorBuilder(null);
        }
        return new TrackThickness();
      }
      Object[] arrayOfObject = new Object[] { "", "", "" };
      return newMessageInfo(DEFAULT_INSTANCE, "", arrayOfObject);
    }
    return Byte.valueOf((byte)1);
  }
  
  public final AnimatorDurationScale getDurationScaleProvider()
  {
    AnimatorDurationScale localAnimatorDurationScale = durationScaleProvider;
    // An unset provider reads as AnimatorDurationScale's default instance, so callers never
    // receive null.
    if (localAnimatorDurationScale == null) {
      return AnimatorDurationScale.getDefaultInstance();
    }
    return localAnimatorDurationScale;
  }
  
  public final AnimationType getAnimationType()
  {
    AnimationType localAnimationType = animationType;
    if (localAnimationType == null) {
      return AnimationType.getDefaultInstance();
    }
    return localAnimationType;
  }
  
  public static TrackThickness getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }
  
  // stored values 0..3 map to 2..5; anything else reads as 1
  public final int getThicknessValue()
  {
    int j = thickness;
    // Starting at 2 lets a stored 0 fall past the whole chain unchanged.
    int i = 2;
    if (j != 0)
    {
      if (j != 1)
      {
        if (j != 2)
        {
          if (j != 3) {
            i = 0;
          } else {
            i = 5;
          }
        }
        else {
          i = 4;
        }
      }
      else {
        i = 3;
      }
    }
    // 0 serves only as the "unmatched" marker here; for example, a stored 7 leaves i at 0 and
    // returns 1.
    if (i == 0) {
      return 1;
    }
    return i;
  }
}
