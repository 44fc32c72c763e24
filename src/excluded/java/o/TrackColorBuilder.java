/*
 * Builder for TrackThickness messages. Each setter calls copyOnWrite, writes through
 * TrackThickness's static setters on the builder's instance, and returns this for chaining. Both
 * constructors start from TrackThickness.DEFAULT_INSTANCE; the package-private one ignores its
 * argument.
 */
package o;

public final class TrackColorBuilder
  extends MessageLiteBuilder
{
  private TrackColorBuilder()
  {
    super(TrackThickness.DEFAULT_INSTANCE);
  }
  
  public final TrackColorBuilder setDurationScaleProvider(AnimatorDurationScale paramAnimatorDurationScale)
  {
    copyOnWrite();
    TrackThickness.setDurationScaleProvider((TrackThickness)instance, paramAnimatorDurationScale);
    return this;
  }
  
  public final TrackColorBuilder setThickness(int paramInt)
  {
    copyOnWrite();
    TrackThickness.setThickness((TrackThickness)instance, paramInt);
    return this;
  }
  
  public final TrackColorBuilder setAnimationType(AnimationType paramAnimationType)
  {
    copyOnWrite();
    TrackThickness.setAnimationType((TrackThickness)instance, paramAnimationType);
    return this;
  }
  
  TrackColorBuilder(BuilderAccess paramBuilderAccess)
  {
    super(TrackThickness.DEFAULT_INSTANCE);
  }
}
