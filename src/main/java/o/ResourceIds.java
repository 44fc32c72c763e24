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
}
