package o;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public final class JobSchedulerCompat {
    /**
     * Resolved once by reflection; null before API 24 or when the hidden method is absent.
     */
    private static final Method scheduleAsPackageMethod = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? scheduleAsPackage() : null);
    private static final Method myUserIdMethod = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? myUserId() : null);

    private static Method scheduleAsPackage() {
        try {
            return JobScheduler.class.getDeclaredMethod("scheduleAsPackage", new Class[]{JobInfo.class, String.class, Integer.TYPE, String.class});
        } catch (NoSuchMethodException e) {
            if (Log.isLoggable("JobSchedulerCompat", Log.ERROR)) {
                Log.e("JobSchedulerCompat", "No scheduleAsPackage method available, falling back to schedule");
            }
            return null;
        }
    }

    private static Method myUserId() {
        try {
            return UserHandle.class.getDeclaredMethod("myUserId", new Class[0]);
        } catch (NoSuchMethodException e) {
            if (Log.isLoggable("JobSchedulerCompat", Log.ERROR)) {
                Log.e("JobSchedulerCompat", "No myUserId method available");
            }
            return null;
        }
    }

    public static int schedule(Context context, JobInfo job, String namespace, String tag) {
        Object service = context.getSystemService("jobscheduler");
        Objects.requireNonNull(service);
        JobScheduler jobScheduler = (JobScheduler) service;
        // The hidden path needs UPDATE_DEVICE_STATS; checkSelfPermission returns 0 only when it is
        // granted, and otherwise plain schedule is used.
        if (scheduleAsPackageMethod == null || context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS") != PackageManager.PERMISSION_GRANTED) {
            return jobScheduler.schedule(job);
        }
        Method method = myUserIdMethod;
        // User id 0 is used when myUserId is unavailable or fails.
        int i = 0;
        if (method != null) {
            try {
                Object invoke = method.invoke(UserHandle.class, new Object[0]);
                Integer num = invoke instanceof Integer ? (Integer) invoke : null;
                if (num != null) {
                    i = num.intValue();
                }
            } catch (IllegalAccessException | InvocationTargetException e) {
                if (Log.isLoggable("JobSchedulerCompat", Log.ERROR)) {
                    Log.e("JobSchedulerCompat", "myUserId invocation illegal", e);
                }
            }
        }
        Method scheduleAsPackage = scheduleAsPackageMethod;
        if (scheduleAsPackage != null) {
            try {
                Object invoke2 = scheduleAsPackage.invoke(jobScheduler, new Object[]{job, "com.google.android.gms", Integer.valueOf(i), "UploadAlarm"});
                Integer num2 = invoke2 instanceof Integer ? (Integer) invoke2 : null;
                // A non-Integer result is reported as 0.
                return num2 != null ? num2.intValue() : 0;
            } catch (IllegalAccessException | InvocationTargetException e2) {
                Log.e("UploadAlarm", "error calling scheduleAsPackage", e2);
            }
        }
        // Reached when the reflective call fails, so the job is still scheduled normally.
        return jobScheduler.schedule(job);
    }
}
