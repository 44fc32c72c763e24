/*
 * Lets a ViewGroup's child alpha be read and animated as a `Property<ViewGroup, Float>`. `set`
 * records the value in a view tag and copies it onto every current child, and `get` reads that tag
 * back. Children added after a `set` keep their own alpha until the next `set`.
 */
package o;

import android.util.Property;
import android.view.ViewGroup;

public class ChildrenAlphaProperty extends Property {
    /**
     * Shared instance. The constructor is private, so this is the only one.
     */
    public static final Property<ViewGroup, Float> CHILDREN_ALPHA = new ChildrenAlphaProperty("childrenAlpha");

    private ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Object get(Object obj) {
        return getChildrenAlpha((ViewGroup) obj);
    }

    @Override
    public void set(Object obj, Object obj2) {
        setChildrenAlpha((ViewGroup) obj, (Float) obj2);
    }

    public Float getChildrenAlpha(ViewGroup viewGroup) {
        Float f = (Float) viewGroup.getTag(RemoteConfigComponent.Default.mtrl_internal_children_alpha_tag);
        if (f != null) {
            return f;
        }
        // No tag yet means `setChildrenAlpha` was never called on this group, so it reports 1.0,
        // fully opaque.
        return Float.valueOf(1.0f);
    }

    public void setChildrenAlpha(ViewGroup viewGroup, Float f) {
        // Unboxing a null `f` throws `NullPointerException` before the tag or any child changes.
        float floatValue = f.floatValue();
        viewGroup.setTag(RemoteConfigComponent.Default.mtrl_internal_children_alpha_tag, Float.valueOf(floatValue));
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            viewGroup.getChildAt(i).setAlpha(floatValue);
        }
    }
}
