/*
 * Holds the settings of one position keyframe for a MotionLayout motion: where along the path it
 * sits as percentages, size percentages, easing, arc mode, drawing mode and position type. Float
 * settings start as NaN and transitionEasing as null, standing for values not given. Values arrive
 * either from XML through load, where Loader maps each styled attribute to a small code and stores
 * it, or by tag name through setValue. copy and clone both build a new instance and fill it
 * through copyFrom.
 */
package common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.util.HashMap;

public class MotionKeyPosition extends MotionKeyPositionBase {
    /**
     * Set from XML either as a literal string or as a name picked from Easing.EASING_NAMES by an
     * integer value.
     */
    String transitionEasing = null;
    int pathMotionArc = MotionKeyPosition.UNSET;
    int drawPath = 0;
    /**
     * NaN marks a size percentage that was not set; sizePercent writes this and percentHeight
     * together.
     */
    float percentWidth = Float.NaN;
    float percentHeight = Float.NaN;
    float percentX = Float.NaN;
    float percentY = Float.NaN;
    float secondaryPercentX = Float.NaN;
    float secondaryPercentY = Float.NaN;
    int positionType = 0;
    /**
     * Private but carried along by copyFrom; nothing shown here writes it.
     */
    private float calculatedX = Float.NaN;
    private float calculatedY = Float.NaN;

    /**
     * Contributes no spline values; the map is left untouched.
     */
    @Override
    public void addValues(HashMap<String, MotionSplineSet> values) {
    }

    public MotionKeyPosition() {
        type = 2;
    }

    /**
     * Returns copy() instead of calling Object.clone, so the copy is built through copyFrom.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    /**
     * Reads the KeyPosition styleable attributes from attrs and hands them to Loader.read.
     */
    @Override
    public void load(Context context, AttributeSet attrs) {
        Loader.read(this, context.obtainStyledAttributes(attrs, R.styleable.KeyPosition));
    }

    public void setPositionType(int positionType) {
        this.positionType = positionType;
    }

    /**
     * Unknown tags are ignored and sizePercent sets width and height to one value; a null value
     * for transitionEasing throws NullPointerException from toString.
     */
    public void setValue(String tag, Object value) {
        switch (tag) {
            case "transitionEasing":
                this.transitionEasing = value.toString();
                break;
            case "percentWidth":
                this.percentWidth = toFloat(value);
                break;
            case "percentHeight":
                this.percentHeight = toFloat(value);
                break;
            case "drawPath":
                this.drawPath = toInt(value);
                break;
            case "sizePercent":
                float size = toFloat(value);
                this.percentHeight = size;
                this.percentWidth = size;
                break;
            case "percentX":
                this.percentX = toFloat(value);
                break;
            case "percentY":
                this.percentY = toFloat(value);
                break;
            default:
                break;
        }
    }

    @Override
    public MotionKey copyFrom(MotionKey src) {
        // The base fields are copied first; the cast below then throws ClassCastException for any
        // other MotionKey subtype.
        super.copyFrom(src);
        MotionKeyPosition sv = (MotionKeyPosition) src;
        this.transitionEasing = sv.transitionEasing;
        this.pathMotionArc = sv.pathMotionArc;
        this.drawPath = sv.drawPath;
        this.percentWidth = sv.percentWidth;
        this.percentHeight = sv.percentHeight;
        this.percentX = sv.percentX;
        this.percentY = sv.percentY;
        this.secondaryPercentX = sv.secondaryPercentX;
        this.secondaryPercentY = sv.secondaryPercentY;
        this.calculatedX = sv.calculatedX;
        this.calculatedY = sv.calculatedY;
        return this;
    }

    @Override
    public MotionKey copy() {
        return new MotionKeyPosition().copyFrom(this);
    }

    static class Loader {
        /**
         * Static table from styleable attribute index to the code the switch in read dispatches
         * on, filled once when Loader is initialised.
         */
        private static SparseIntArray attributeMap = new SparseIntArray();

        static {
            attributeMap.append(R.styleable.KeyPosition_motionTarget, 1);
            attributeMap.append(R.styleable.KeyPosition_framePosition, 2);
            attributeMap.append(R.styleable.KeyPosition_transitionEasing, 3);
            attributeMap.append(R.styleable.KeyPosition_curveFit, 4);
            attributeMap.append(R.styleable.KeyPosition_drawPath, 5);
            attributeMap.append(R.styleable.KeyPosition_percentX, 6);
            attributeMap.append(R.styleable.KeyPosition_percentY, 7);
            attributeMap.append(R.styleable.KeyPosition_keyPositionType, 9);
            attributeMap.append(R.styleable.KeyPosition_sizePercent, 8);
            attributeMap.append(R.styleable.KeyPosition_percentWidth, 11);
            attributeMap.append(R.styleable.KeyPosition_percentHeight, 12);
            attributeMap.append(R.styleable.KeyPosition_pathMotionArc, 10);
        }

        private static void read(MotionKeyPosition k, TypedArray a) {
            int N = a.getIndexCount();
            // Walks only the attributes actually present, and each read uses the current field
            // value as its default, so absent attributes keep what the field already held.
            for (int i = 0; i < N; i++) {
                int attr = a.getIndex(i);
                String hex;
                StringBuilder message;
                switch (attributeMap.get(attr)) {
                    case 1:
                        // In edit mode the value is read as a resource id first and, when that
                        // leaves -1, read again as a string.
                        if (MotionLayout.IS_IN_EDIT_MODE) {
                            k.targetId = a.getResourceId(attr, k.targetId);
                            if (k.targetId == -1) {
                                k.targetString = a.getString(attr);
                            }
                        } else if (a.peekValue(attr).type == 3) {
                            // a plain string names the target instead of a resource id
                            k.targetString = a.getString(attr);
                        } else {
                            k.targetId = a.getResourceId(attr, k.targetId);
                        }
                        break;
                    case 2:
                        k.framePosition = a.getInt(attr, k.framePosition);
                        break;
                    case 3:
                        if (a.peekValue(attr).type != 3) {
                            // A non-string easing value is an integer index into EASING_NAMES; an
                            // index outside the array throws ArrayIndexOutOfBoundsException.
                            k.transitionEasing = Easing.EASING_NAMES[a.getInteger(attr, 0)];
                            break;
                        } else {
                            k.transitionEasing = a.getString(attr);
                            break;
                        }
                    case 4:
                        k.curveFit = a.getInteger(attr, k.curveFit);
                        break;
                    case 5:
                        k.drawPath = a.getInt(attr, k.drawPath);
                        break;
                    case 6:
                        k.percentX = a.getFloat(attr, k.percentX);
                        break;
                    case 7:
                        k.percentY = a.getFloat(attr, k.percentY);
                        break;
                    case 8:
                        // sizePercent writes both dimensions, defaulting to the current
                        // percentHeight.
                        float f = a.getFloat(attr, k.percentHeight);
                        k.percentHeight = f;
                        k.percentWidth = f;
                        break;
                    case 9:
                        k.positionType = a.getInt(attr, k.positionType);
                        break;
                    case 10:
                        k.pathMotionArc = a.getInt(attr, k.pathMotionArc);
                        break;
                    case 11:
                        k.percentWidth = a.getFloat(attr, k.percentWidth);
                        break;
                    case 12:
                        k.percentHeight = a.getFloat(attr, k.percentHeight);
                        break;
                    default:
                        // SparseIntArray.get returns 0 for an unmapped key, so attributes missing
                        // from the table land here and log code 0.
                        hex = Integer.toHexString(attr);
                        message = new StringBuilder(String.valueOf(hex).length() + 33).append("unused attribute 0x").append(hex).append("   ").append(attributeMap.get(attr));
                        Log.e("KeyPosition", message.toString());
                        break;
                }
            }
            // A frame position still at -1 after reading is only logged; the key is kept.
            if (k.framePosition == -1) {
                Log.e("KeyPosition", "no frame position");
            }
        }
    }
}
