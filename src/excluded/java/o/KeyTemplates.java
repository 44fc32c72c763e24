/*
 * Builds Tink key templates for ECIES-AEAD-HKDF private keys, identified by the type URL set on
 * the outer builder. createTemplate nests its inputs. A parameter message is built from fixed
 * values 4 and 5 and the suffix bytes, and a format message is built from format. Both go into a
 * combined message together with ellipticCurveType. That is wrapped in a key-format message, whose
 * output becomes the template value next to the prefix type. The three constants differ only in
 * the ellipticCurveType, format and prefix type they pass.
 */
package o;

@Deprecated
public final class KeyTemplates {
    private static final byte[] EMPTY_BYTES = new byte[0];
    public static final TabLayout RAW_TEMPLATE = createTemplate(4, 5, 4, setHyphenationFrequency.extraCallback, setBoxCornerRadii.RAW, EMPTY_BYTES);
    public static final TabLayout TINK_TEMPLATE = createTemplate(4, 5, 3, setHyphenationFrequency.extraCallback, setBoxCornerRadii.TINK, EMPTY_BYTES);
    public static final TabLayout TINK_TEMPLATE_ALT = createTemplate(4, 5, 3, setHyphenationFrequency.onNavigationEvent, setBoxCornerRadii.TINK, EMPTY_BYTES);

    public static TabLayout createTemplate(int curveType, int hashType, int ellipticCurveType, TabLayout format, setBoxCornerRadii prefixType, byte[] suffix) {
        setProgressCompat builder = setIndicatorColor.onTransact();
        MaterialRadioButton builder2 = setIndeterminateAnimationType.onTransact();
        builder2.extraCallback(4);
        builder2.ICustomTabsCallback(5);
        builder2.extraCallbackWithResult(Action2.onNavigationEvent(suffix));
        setIndeterminateAnimationType params = (setIndeterminateAnimationType) builder2.ICustomTabsCallback();
        setHideAnimationBehavior builder3 = setAnimatorDurationScaleProvider.onTransact();
        builder3.ICustomTabsCallback(format);
        setAnimatorDurationScaleProvider keyFormat = (setAnimatorDurationScaleProvider) builder3.ICustomTabsCallback();
        setTrackColor builder4 = setTrackThickness.onTransact();
        builder4.onNavigationEvent(params);
        builder4.ICustomTabsCallback(keyFormat);
        builder4.extraCallbackWithResult(ellipticCurveType);
        // The combined message must be finished before the outer builder is built, since the
        // template reads its value from the finished outer message.
        builder.onMessageChannelReady((setTrackThickness) builder4.ICustomTabsCallback());
        setIndicatorColor template = (setIndicatorColor) builder.ICustomTabsCallback();
        SwitchMaterial builder5 = TabLayout.onTransact();
        new setIconTintResource();
        // Tink uses this type URL to pick the key manager that turns the template into keys.
        builder5.ICustomTabsCallback("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey");
        builder5.extraCallback(prefixType);
        builder5.onMessageChannelReady(template.ICustomTabsCallback());
        return (TabLayout) builder5.ICustomTabsCallback();
    }
}
