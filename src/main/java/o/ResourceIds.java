package o;

/**
 * Generated resource identifiers; the values must match the compiled resources.
 */
public final class ResourceIds {
   public static final class Integers {
      public static final int enable_system_alarm_service_default = 2131034115;
      public static final int enable_system_foreground_service_default = 2131034116;
      public static final int enable_system_job_service_default = 2131034117;
      public static final int workmanager_test_configuration = 2131034122;
   }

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

