/*
 * Captures one keyframe of a view's motion path: its bounds, its transform and alpha values, its
 * visibility and any continuous custom attributes. Snapshots are filled either from a live View
 * (setFromView, setFromRect) or from a constraint state (setFromState), and each of these first
 * sets the bounds and then the view properties. addChangedKeys compares two snapshots and collects
 * the names of properties that differ. applyValues then writes this snapshot's value for each
 * named property into its spline at a given frame index, using the same names. Snapshots sort by
 * their position value.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

class MotionPaths implements Comparable<MotionPaths> {
    static String[] ATTRIBUTE_NAMES = {"position", "x", "y", "width", "height", "pathRotate"};
    private float alpha = 1.0f;
    private int curveFit;
    /**
     * Keyed by custom attribute name; setState adds only attributes that report isContinuous, and
     * applyValues looks entries up by the name that follows the comma in a "CUSTOM,<name>" spline
     * key.
     */
    LinkedHashMap<String, DataBinderMapperImpl> customAttributes;
    private float elevation;
    private float height;
    private ImageFilterView imageFilter;
    private boolean pathLocked;
    double[] pathDeltas;
    int pathMode;
    double[] pathValues;
    private float pivotX;
    private float pivotY;
    private float position;
    /**
     * Copied from the constraint's visibilityMode in setState; when it is 0, a non-visible state
     * forces alpha to 0, and a visibility change to or from visible counts as an alpha change.
     */
    int positionType;
    private float progress;
    private float rotation;
    public float rotationY;
    private float rotationX;
    private float scaleX;
    private float scaleY;
    private float transitionPathRotate;
    private float translationX;
    private float translationY;
    private float translationZ;
    /**
     * Holds a View visibility code, where 0 is View.VISIBLE.
     */
    int visibility;
    private float width;
    private float x;
    private float y;
    private int relativeTo;

    /**
     * Treats two NaNs as equal and exactly one NaN as different; otherwise values differ only when
     * they are more than 1e-6 apart, so 1.0 and 1.0000005 count as equal.
     */
    private boolean floatsDiffer(float f, float f2) {
        boolean isNaN = Float.isNaN(f);
        boolean z = true;
        boolean z2 = false;
        if (isNaN || Float.isNaN(f2)) {
            if (Float.isNaN(f) != Float.isNaN(f2)) {
                z2 = true;
            }
            return z2;
        }
        if (Math.abs(f - f2) <= 1.0E-6f) {
            z = false;
        }
        return z;
    }

    /**
     * Adds to the caller's set the name of each property whose value differs between the two
     * snapshots; since the set holds each name only once, the several checks that can add "alpha"
     * do no harm. The names match the keys that applyValues switches on.
     */
    void addChangedKeys(MotionPaths motionPaths, HashSet<String> set) {
        if (floatsDiffer(this.alpha, motionPaths.alpha)) {
            set.add("alpha");
        }
        if (floatsDiffer(this.elevation, motionPaths.elevation)) {
            set.add("elevation");
        }
        int i3 = this.visibility;
        int i4 = motionPaths.visibility;
        // Going from visible (0) to invisible, or back, counts as an alpha change, because the
        // invisible side has alpha forced to 0; for example, visibility 0 against 8 adds "alpha".
        // Only this snapshot's positionType is checked.
        if (i3 != i4 && this.positionType == 0 && (i3 == 0 || i4 == 0)) {
            set.add("alpha");
        }
        if (floatsDiffer(this.rotation, motionPaths.rotation)) {
            set.add("rotation");
        }
        // NaN marks an unset value here, so path rotation and progress are added whenever either
        // side sets them, even if both hold the same number.
        if (!Float.isNaN(this.transitionPathRotate) || !Float.isNaN(motionPaths.transitionPathRotate)) {
            set.add("transitionPathRotate");
        }
        if (!Float.isNaN(this.progress) || !Float.isNaN(motionPaths.progress)) {
            set.add("progress");
        }
        if (floatsDiffer(this.rotationX, motionPaths.rotationX)) {
            set.add("rotationX");
        }
        if (floatsDiffer(this.rotationY, motionPaths.rotationY)) {
            set.add("rotationY");
        }
        if (floatsDiffer(this.pivotX, motionPaths.pivotX)) {
            set.add("transformPivotX");
        }
        if (floatsDiffer(this.pivotY, motionPaths.pivotY)) {
            set.add("transformPivotY");
        }
        if (floatsDiffer(this.scaleX, motionPaths.scaleX)) {
            set.add("scaleX");
        }
        if (floatsDiffer(this.scaleY, motionPaths.scaleY)) {
            set.add("scaleY");
        }
        if (floatsDiffer(this.translationX, motionPaths.translationX)) {
            set.add("translationX");
        }
        if (floatsDiffer(this.translationY, motionPaths.translationY)) {
            set.add("translationY");
        }
        if (floatsDiffer(this.translationZ, motionPaths.translationZ)) {
            set.add("translationZ");
        }
    }

    /**
     * The point (f, f2) is the top-left corner; f3 and f4 are the width and height.
     */
    void setBounds(float f, float f2, float f3, float f4) {
        this.x = f;
        this.y = f2;
        this.width = f3;
        this.height = f4;
    }

    /**
     * Float.compare puts NaN positions after all others and -0.0 before 0.0.
     */
    @Override
    public int compareTo(MotionPaths motionPaths) {
        return Float.compare(this.position, motionPaths.position);
    }

    public int comparePosition(MotionPaths motionPaths) {
        return Float.compare(this.position, motionPaths.position);
    }

    /**
     * Defaults to the identity transform: scales of 1 and zero for rotations, translations and
     * elevation. Pivots, path rotation and progress start as NaN, meaning unset, and relativeTo
     * starts at -1.
     */
    public MotionPaths() {
        this.pathLocked = false;
        this.visibility = 0;
        this.elevation = 0.0f;
        this.rotation = 0.0f;
        this.rotationX = 0.0f;
        this.rotationY = 0.0f;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        this.translationX = 0.0f;
        this.translationY = 0.0f;
        this.translationZ = 0.0f;
        this.curveFit = 0;
        this.customAttributes = new LinkedHashMap<>();
        this.pathMode = 0;
        this.relativeTo = -1;
        this.transitionPathRotate = Float.NaN;
        this.progress = Float.NaN;
        this.pathValues = new double[18];
        this.pathDeltas = new double[18];
    }

    /**
     * Copies the render properties from the view, with alpha set to 0 unless the view is VISIBLE.
     * Below API 21, elevation and translationZ are not read, so they keep whatever they held
     * before.
     */
    public void setViewState(View view) {
        this.visibility = view.getVisibility();
        this.alpha = view.getVisibility() != 0 ? 0.0f : view.getAlpha();
        this.pathLocked = false;
        if (Build.VERSION.SDK_INT >= 21) {
            this.elevation = view.getElevation();
        }
        this.rotation = view.getRotation();
        this.rotationX = view.getRotationX();
        this.rotationY = view.getRotationY();
        this.scaleX = view.getScaleX();
        this.scaleY = view.getScaleY();
        this.pivotX = view.getPivotX();
        this.pivotY = view.getPivotY();
        this.translationX = view.getTranslationX();
        this.translationY = view.getTranslationY();
        if (Build.VERSION.SDK_INT >= 21) {
            this.translationZ = view.getTranslationZ();
        }
    }

    /**
     * Alpha is zeroed only when the state is not visible and positionType is 0; otherwise the
     * stored alpha is kept. Custom attributes are added to the existing map without clearing it,
     * so entries from an earlier call stay in place.
     */
    public void setState(NestedScrollView$SavedState.ICustomTabsCallback constraint) {
        this.positionType = constraint.properties.visibilityMode;
        this.visibility = constraint.properties.visibility;
        this.alpha = (constraint.properties.visibility == 0 || this.positionType != 0) ? constraint.properties.alpha : 0.0f;
        this.pathLocked = constraint.transform.pathLocked;
        this.elevation = constraint.transform.elevation;
        this.rotation = constraint.transform.rotation;
        this.rotationX = constraint.transform.rotationX;
        this.rotationY = constraint.transform.rotationY;
        this.scaleX = constraint.transform.scaleX;
        this.scaleY = constraint.transform.scaleY;
        this.pivotX = constraint.transform.pivotX;
        this.pivotY = constraint.transform.pivotY;
        this.translationX = constraint.transform.translationX;
        this.translationY = constraint.transform.translationY;
        this.translationZ = constraint.transform.translationZ;
        this.imageFilter = ImageFilterView.forName(constraint.motion.imageFilter);
        this.transitionPathRotate = constraint.motion.pathRotate;
        this.curveFit = constraint.motion.curveFit;
        this.relativeTo = constraint.motion.relativeTo;
        this.progress = constraint.properties.progress;
        // Non-continuous custom attributes are skipped, so they never reach the map that
        // applyValues reads.
        for (String next : constraint.customAttributes.keySet()) {
            DataBinderMapperImpl dataBinderMapperImpl = constraint.customAttributes.get(next);
            if (dataBinderMapperImpl.isContinuous()) {
                this.customAttributes.put(next, dataBinderMapperImpl);
            }
        }
    }

    /**
     * For each spline key, writes this snapshot's value as the point at index i. A NaN value is
     * replaced by a default: 1 for scales and alpha, 0 for everything else. For example, an unset
     * pivotX is written as 0.
     */
    public void applyValues(HashMap<String, CoordinatorLayout> hashMap, int i) {
        for (String str : hashMap.keySet()) {
            CoordinatorLayout spline = hashMap.get(str);
            // 65535 is the char value that matches no case below, so keys that none of the
            // hash-and-equals checks recognise fall through to the default branch.
            char which = 65535;
            // The hash code only narrows the choice; the equals call confirms the match, so a
            // different string that shares a hash still ends up in the default branch.
            switch (str.hashCode()) {
                case -1249320806:
                    if (str.equals("rotationX")) {
                        which = 0;
                        break;
                    }
                    break;
                case -1249320805:
                    if (str.equals("rotationY")) {
                        which = 1;
                        break;
                    }
                    break;
                case -908189618:
                    if (str.equals("scaleX")) {
                        which = 2;
                        break;
                    }
                    break;
                case -908189617:
                    if (str.equals("scaleY")) {
                        which = 3;
                        break;
                    }
                    break;
                case -760884510:
                    if (str.equals("transformPivotX")) {
                        which = 4;
                        break;
                    }
                    break;
                case -760884509:
                    if (str.equals("transformPivotY")) {
                        which = 5;
                        break;
                    }
                    break;
                case -40300674:
                    if (str.equals("rotation")) {
                        which = 6;
                        break;
                    }
                    break;
                case -4379043:
                    if (str.equals("elevation")) {
                        which = 7;
                        break;
                    }
                    break;
                case 37232917:
                    if (str.equals("transitionPathRotate")) {
                        which = 8;
                        break;
                    }
                    break;
                case 92909918:
                    if (str.equals("alpha")) {
                        which = 9;
                        break;
                    }
                    break;
                case -1225497657:
                    if (str.equals("translationX")) {
                        which = 10;
                        break;
                    }
                    break;
                case -1225497656:
                    if (str.equals("translationY")) {
                        which = 11;
                        break;
                    }
                    break;
                case -1225497655:
                    if (str.equals("translationZ")) {
                        which = 12;
                        break;
                    }
                    break;
                case -1001078227:
                    if (str.equals("progress")) {
                        which = 13;
                        break;
                    }
                    break;
            }
            switch (which) {
                case 0:
                    spline.setPoint(i, Float.isNaN(this.rotationX) ? 0.0f : this.rotationX);
                    continue;
                case 1:
                    spline.setPoint(i, Float.isNaN(this.rotationY) ? 0.0f : this.rotationY);
                    continue;
                case 2:
                    spline.setPoint(i, Float.isNaN(this.scaleX) ? 1.0f : this.scaleX);
                    continue;
                case 3:
                    spline.setPoint(i, Float.isNaN(this.scaleY) ? 1.0f : this.scaleY);
                    continue;
                case 4:
                    spline.setPoint(i, Float.isNaN(this.pivotX) ? 0.0f : this.pivotX);
                    continue;
                case 5:
                    spline.setPoint(i, Float.isNaN(this.pivotY) ? 0.0f : this.pivotY);
                    continue;
                case 6:
                    spline.setPoint(i, Float.isNaN(this.rotation) ? 0.0f : this.rotation);
                    continue;
                case 7:
                    spline.setPoint(i, Float.isNaN(this.elevation) ? 0.0f : this.elevation);
                    continue;
                case 8:
                    spline.setPoint(i, Float.isNaN(this.transitionPathRotate) ? 0.0f : this.transitionPathRotate);
                    continue;
                case 9:
                    spline.setPoint(i, Float.isNaN(this.alpha) ? 1.0f : this.alpha);
                    continue;
                case 10:
                    spline.setPoint(i, Float.isNaN(this.translationX) ? 0.0f : this.translationX);
                    continue;
                case 11:
                    spline.setPoint(i, Float.isNaN(this.translationY) ? 0.0f : this.translationY);
                    continue;
                case 12:
                    spline.setPoint(i, Float.isNaN(this.translationZ) ? 0.0f : this.translationZ);
                    continue;
                case 13:
                    spline.setPoint(i, Float.isNaN(this.progress) ? 0.0f : this.progress);
                    continue;
                default:
                    // Custom spline keys have the form "CUSTOM,<name>", and the text between the
                    // first and second comma is the attribute name; a name with no stored
                    // attribute is skipped without logging.
                    if (str.startsWith("CUSTOM")) {
                        String str2 = str.split(",")[1];
                        if (this.customAttributes.containsKey(str2)) {
                            DataBinderMapperImpl attribute = this.customAttributes.get(str2);
                            // Only CustomSet splines can take a whole attribute; any other spline
                            // type gets no point, and an error is logged with the key, the frame
                            // and the attribute's float value.
                            if (spline instanceof CoordinatorLayout.CustomSet) {
                                ((CoordinatorLayout.CustomSet) spline).setPoint(i, attribute);
                                break;
                            } else {
                                float floatValue = attribute.getFloatValue();
                                String valueOf = String.valueOf(spline);
                                StringBuilder sb = new StringBuilder(String.valueOf(str).length() + 69 + String.valueOf(valueOf).length());
                                sb.append(str);
                                sb.append(" ViewSpline not a CustomSet frame = ");
                                sb.append(i);
                                sb.append(", value");
                                sb.append(floatValue);
                                sb.append(valueOf);
                                Log.e("MotionPaths", sb.toString());
                                break;
                            }
                        } else {
                            break;
                        }
                    } else {
                        String valueOf2 = String.valueOf(str);
                        // Unrecognised keys that do not start with "CUSTOM" are logged and
                        // skipped, so the rest of the map is still applied.
                        Log.e("MotionPaths", valueOf2.length() != 0 ? "UNKNOWN spline ".concat(valueOf2) : new String("UNKNOWN spline "));
                        continue;
                    }
            }
        }
    }

    public void setFromView(View view) {
        setBounds(view.getX(), view.getY(), (float) view.getWidth(), (float) view.getHeight());
        setViewState(view);
    }

    /**
     * Takes its bounds from the rect and its other properties from the view, then clears both
     * pivots to unset. A mode of 1 sets rotation to f - 90 and a mode of 2 to f + 90, so f = 0
     * with mode 1 gives -90; any other mode keeps the view's own rotation.
     */
    public void setFromRect(Rect rect, View view, int i, float f) {
        setBounds((float) rect.left, (float) rect.top, (float) rect.width(), (float) rect.height());
        setViewState(view);
        this.pivotX = Float.NaN;
        this.pivotY = Float.NaN;
        if (i == 1) {
            this.rotation = f - 90.0f;
        } else if (i == 2) {
            this.rotation = f + 90.0f;
        }
    }

    /**
     * Applies the constraint state for id i2 and then turns the rotation by 90 degrees. Modes 1
     * and 3 subtract 90; modes 2 and 4 add 90 and wrap results above 180 by subtracting 360, so
     * 170 becomes 260 and then -100. The subtracting branches do not wrap, so -170 in mode 1 stays
     * at -260.
     */
    public void setFromState(Rect rect, NestedScrollView$SavedState savedState, int i, int i2) {
        setBounds((float) rect.left, (float) rect.top, (float) rect.width(), (float) rect.height());
        setState(savedState.getState(i2));
        if (i == 1) {
            this.rotation -= 90.0f;
        } else if (i == 2) {
            this.rotation += 90.0f;
            if (this.rotation > 180.0f) {
                this.rotation -= 360.0f;
            }
        } else if (i == 3) {
            this.rotation -= 90.0f;
        } else if (i == 4) {
            this.rotation += 90.0f;
            if (this.rotation > 180.0f) {
                this.rotation -= 360.0f;
            }
        }
    }
}
