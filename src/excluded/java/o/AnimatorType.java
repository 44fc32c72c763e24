/*
 * Each constant holds an animator class. getAnimator makes a fresh instance on every call through
 * the no-argument constructor, and any failure becomes an Error.
 */
package o;

/**
 * Enum class for animators. Keeps all registered animators.
 */
public enum AnimatorType {
  ZoomInAnimation(ZoomInAnimator.class),
  ZoomOutAnimation(ZoomOutAnimator.class);

  private Class animatorClass;

  AnimatorType(Class clas) {
    animatorClass = clas;
  }

  public BaseAnimator getAnimator() {
    try {
      return (BaseAnimator) animatorClass.newInstance();
    } catch (Exception e) {
      throw new Error("Can not init animatorClass instance");
    }
  }
}
