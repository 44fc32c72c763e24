/*
 * Defines a lite protobuf-style message with an animation type, an easing type and a descriptor
 * syntax. One shared default instance is created and registered with ProtoLiteBase when the class
 * loads. Because the constructor is private, dispatch is the only code after loading that makes
 * new instances. The static setters write the int fields directly, and the getters turn stored
 * numbers into other codes, falling back to 1.
 */
package o;

public final class AnimationTypeProto extends ProtoLiteBase {
    static final AnimationTypeProto DEFAULT_INSTANCE;
    int animationType_;

    int easingType_;
    ProtoSyntax descriptorType_ = ProtoSyntax.DEFAULT;

    static {
        AnimationTypeProto animationTypeProto = new AnimationTypeProto();
        DEFAULT_INSTANCE = animationTypeProto;
        // Registering the object stored in DEFAULT_INSTANCE makes the registered default and the
        // one from getDefaultInstance the same object.
        ProtoLiteBase.registerDefaultInstance(AnimationTypeProto.class, animationTypeProto);
    }

    private AnimationTypeProto() {
    }

    // the stored value is fixed; the argument is not used
    static void setAnimationType(AnimationTypeProto type, int i) {
        type.animationType_ = LinearProgressIndicator.extraCallback(4);
    }

    // the stored value is fixed; the argument is not used
    static void setEasingType(AnimationTypeProto type, int i) {
        type.easingType_ = EasingTypes.numberOf(5);
    }

    public static MaterialRadioButton createBuilder() {
        return (MaterialRadioButton) DEFAULT_INSTANCE.newBuilder();
    }

    @Override // o.ProtoLiteBase
    protected final Object dispatch(int i, Object obj, Object obj2) {
        // The code is shifted down by one, so only codes 1, 3, 4, 5 and 6 get a result; code 2 and
        // every other value return null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", ""};
            return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (i2 == 3) {
            return new AnimationTypeProto();
        }
        if (i2 == 4) {
            return new MaterialRadioButton(null);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static AnimationTypeProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getAnimationType() {
        int i = this.animationType_;
        // Stored 0 gives 2, 2 gives 4, 3 gives 5, 4 gives 6 and 5 gives 7; any other value,
        // including 1, becomes 0 and is returned as 1.
        int i2 = 4;
        if (i != 0) {
            if (i == 2) {
                i2 = 4;
            } else if (i == 3) {
                i2 = 5;
            } else if (i == 4) {
                i2 = 6;
            } else if (i != 5) {
                i2 = 0;
            } else {
                i2 = 7;
            }
        } else {
            i2 = 2;
        }
        if (i2 == 0) {
            return 1;
        }
        return i2;
    }

    public final int getEasingType() {
        int number = EasingTypes.fromNumber(this.easingType_);
        // A zero from EasingTypes.fromNumber is reported as 1, so this getter never returns 0.
        return number == 0 ? 1 : number;
    }

    public final ProtoSyntax getDescriptorType() {
        return this.descriptorType_;
    }
}
