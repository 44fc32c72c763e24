/*
 * Returns an AttributesList when the platform API level is 34 or higher, and otherwise the
 * superclass's attributes. The level comes from Version.SDK_INT, which is read once by reflection
 * when that nested class initializes.
 */
package o;

public class SdkAwareAttributes extends AttributesProvider {
    /**
     * A null SDK_INT counts as meeting any level, so when the version cannot be read the
     * AttributesList path is taken.
     */
    private final boolean isAtLeast(int apiLevel){
       return Version.SDK_INT == null || Version.SDK_INT.intValue() >= apiLevel;
    }

    @Override
    public Attributes getAttributes(){
return isAtLeast(34) ? (Attributes) new AttributesList() : super.getAttributes();
    }

    static final class Version {
        public static final Version INSTANCE = new Version();

        public static final Integer SDK_INT;

        // Reads Build.VERSION.SDK_INT reflectively; stays null when it is unavailable or not positive
        static {
            Integer sdkInt;
            Object obj;
            try {
                obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    sdkInt = (Integer) obj;
                } else {
                    sdkInt = null;
                }
            } catch (Throwable unused) {
                sdkInt = null;
            }
            SDK_INT = sdkInt != null && sdkInt.intValue() > 0 ? sdkInt : null;
        }

        private Version() {
        }
    }
}
