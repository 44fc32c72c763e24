package o;

public final class ResourceIds {
    /**
     * The index constants are positions in PreviewView. Reordering the array means updating them
     * too.
     */
    public static final class Styleable {
        /**
         * Attribute ids of the PreviewView styleable.
         */
        public static final int[] PreviewView = {
                0x7f040230, 0x7f0403e3
        };
        /**
         * Index of the implementationMode attribute in {@link #PreviewView}.
         */
        public static final int PreviewView_implementationMode = 0;
        /**
         * Index of the scaleType attribute in {@link #PreviewView}.
         */
        public static final int PreviewView_scaleType = 1;
    }
}
