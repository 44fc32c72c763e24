/*
 * Keeps, for each animated property name, the PropertyValuesHolder array and the AnimationTiming
 * read from an animator resource, and turns them back into ObjectAnimators. The static factories
 * inflate the resource and split an AnimatorSet into its children. addAnimator then records each
 * child's values and timing under its property name. createAnimator later pairs a copy of the
 * stored values with the stored timing for one name, and getTotalDuration reports when the longest
 * timed entry ends.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.Property;

import java.util.ArrayList;
import java.util.List;

public class MotionSpec {
    /**
     * addAnimator fills both maps under the same key, but the public setters can fill either map
     * alone.
     */
    private final IndexedMap<String, PropertyValuesHolder[]> propertyValues = new IndexedMap<>();
    private final IndexedMap<String, AnimationTiming> timings = new IndexedMap<>();

    public boolean hasTiming(String str) {
        return this.timings.get(str) != null;
    }

    public AnimationTiming getTiming(String str) {
        if (hasTiming(str)) {
            return this.timings.get(str);
        }
        throw new IllegalArgumentException();
    }

    public void setTiming(String str, AnimationTiming timing) {
        this.timings.put(str, timing);
    }

    public boolean hasPropertyValues(String str) {
        return this.propertyValues.get(str) != null;
    }

    /**
     * Returns clones so that animators built from the result cannot change the holders stored
     * here. Throws IllegalArgumentException for an unknown name.
     */
    public PropertyValuesHolder[] getPropertyValues(String str) {
        if (hasPropertyValues(str)) {
            return clonePropertyValues(this.propertyValues.get(str));
        }
        throw new IllegalArgumentException();
    }

    public void setPropertyValues(String str, PropertyValuesHolder[] propertyValuesHolderArr) {
        this.propertyValues.put(str, propertyValuesHolderArr);
    }

    private PropertyValuesHolder[] clonePropertyValues(PropertyValuesHolder[] propertyValuesHolderArr) {
        PropertyValuesHolder[] clones = new PropertyValuesHolder[propertyValuesHolderArr.length];
        for (int i = 0; i < propertyValuesHolderArr.length; i++) {
            clones[i] = propertyValuesHolderArr[i].clone();
        }
        return clones;
    }

    /**
     * Throws IllegalArgumentException when the name lacks values or timing. setProperty binds the
     * given Property to the target, and then the stored timing is applied to the new animator.
     */
    public <T> ObjectAnimator createAnimator(String str, T t, Property<T, ?> property) {
        ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(t, getPropertyValues(str));
        ofPropertyValuesHolder.setProperty(property);
        getTiming(str).apply(ofPropertyValuesHolder);
        return ofPropertyValuesHolder;
    }

    /**
     * Takes the latest delay plus duration across all timings; for example, entries of 100+300 and
     * 0+350 give 400. With no timings it returns 0.
     */
    public long getTotalDuration() {
        int size = this.timings.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            AnimationTiming timing = this.timings.valueAt(i);
            j = Math.max(j, timing.getDelay() + timing.getDuration());
        }
        return j;
    }

    public static MotionSpec createFromAttributes(Context context, TypedArray typedArray, int i) {
        // Returns null when the attribute is absent or resolves to resource id 0, so callers must
        // handle a missing spec.
        if (!typedArray.hasValue(i) || typedArray.getResourceId(i, 0) == 0) {
            return null;
        }
        return createFromResource(context, typedArray.getResourceId(i, 0));
    }

    /**
     * Any failure while inflating or converting, including a child that is not an ObjectAnimator,
     * is logged and turned into null. An animator that is not a set is wrapped in a one-element
     * list.
     */
    public static MotionSpec createFromResource(Context context, int i) {
        try {
            Animator loadAnimator = AnimatorInflater.loadAnimator(context, i);
            if (loadAnimator instanceof AnimatorSet) {
                return createFromAnimators(((AnimatorSet) loadAnimator).getChildAnimations());
            }
            if (loadAnimator != null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(loadAnimator);
                return createFromAnimators(arrayList);
            }
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(i), e);
        }
        return null;
    }

    private static MotionSpec createFromAnimators(List<Animator> list) {
        MotionSpec motionSpec = new MotionSpec();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            addAnimator(motionSpec, list.get(i));
        }
        return motionSpec;
    }

    /**
     * Only an ObjectAnimator carries a property name to key on; anything else, such as a nested
     * AnimatorSet, is rejected.
     */
    private static void addAnimator(MotionSpec motionSpec, Animator animator) {
        if (animator instanceof ObjectAnimator) {
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            motionSpec.setPropertyValues(objectAnimator.getPropertyName(), objectAnimator.getValues());
            motionSpec.setTiming(objectAnimator.getPropertyName(), AnimationTiming.fromAnimator(objectAnimator));
            return;
        }
        throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
    }

    /**
     * Equality and hash use only the timings, so two specs with equal timings but different
     * property values compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MotionSpec)) {
            return false;
        }
        return this.timings.equals(((MotionSpec) obj).timings);
    }

    public int hashCode() {
        return this.timings.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append('\n');
        sb.append(getClass().getName());
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" timings: ");
        sb.append(this.timings);
        sb.append("}\n");
        return sb.toString();
    }
}
