/*
 * Reports one process-wide Lifecycle that follows whether any activity of the application is
 * started or resumed, through a singleton registry. It counts started and resumed activities and
 * sends ON_START and ON_RESUME when the first one arrives. ON_PAUSE and ON_STOP are sent only
 * after the resumed count reaches zero and a 700 ms delay passes, so a quick switch between
 * activities emits neither. init must run once before activity callbacks arrive, since it creates
 * the Handler and registers the callbacks.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

public class ActivityLifecycleTracker implements LifecycleOwner {
  private static final ActivityLifecycleTracker INSTANCE = new ActivityLifecycleTracker();
  private int startedCount = 0;
  private int resumedCount = 0;
  private boolean isPaused = true;
  private boolean isStopped = true;

  private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
  /**
   * Created in register on the calling thread, so init must run on a thread with a Looper.
   */
  private Handler handler;
  /**
   * Pause is dispatched first because dispatchStopIfNeeded stops only once isPaused is set.
   */
  private Runnable delayedPauseRunnable =
      new Runnable() {
        @Override
        public void run() {
          dispatchPauseIfNeeded();
          dispatchStopIfNeeded();
        }
      };

  private ActivityLifecycleTracker() {
    //do nothing
  }

  public static LifecycleOwner get() {
    return INSTANCE;
  }

  public static void init(Context context) {
    INSTANCE.register(context);
  }

  /**
   * Source of started and resumed events below Android Q only.
   */
  LifecycleFragmentHelper.FragmentLifecycleListener lifecycleListener =
      new LifecycleFragmentHelper.FragmentLifecycleListener() {
        @Override
        public void onStarted() {
          activityStarted();
        }

        @Override
        public void onResumed() {
          activityResumed();
        }

        @Override
        public void onStopped() {
        }
      };

  void activityStarted() {
    // Sends ON_START only on the zero-to-one transition and only if a stop was dispatched; a
    // restart inside the delay window sends nothing.
    if (++startedCount == 1 && isStopped) {
      lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
      isStopped = false;
    }
  }

  void activityResumed() {
    if (++resumedCount == 1) {
      if (isPaused) {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        isPaused = false;
      } else {
        // The previous pause is still pending, so cancelling it keeps the lifecycle resumed with
        // no pause and resume pair emitted.
        handler.removeCallbacks(delayedPauseRunnable);
      }
    }
  }

  void activityPaused() {
    if (--resumedCount == 0) {
      handler.postDelayed(delayedPauseRunnable, 700);
    }
  }

  void activityStopped() {
    startedCount--;
    // Stops only if the pause already went out; otherwise the delayed runnable sends the stop
    // after it.
    dispatchStopIfNeeded();
  }

  void dispatchPauseIfNeeded() {
    if (resumedCount == 0) {
      isPaused = true;
      lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
    }
  }

  void dispatchStopIfNeeded() {
    if (startedCount == 0 && isPaused) {
      lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
      isStopped = true;
    }
  }

  void register(Context context) {
    this.handler = new Handler();

    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);

    Application app = (Application) context.getApplicationContext();
    app.registerActivityLifecycleCallbacks(
        new ActivityLifecycleCallbacksCompat() {
          // The platform calls this only on Android Q and later; the post-start and post-resume
          // callbacks report after the activity's own handling.
          @Override
          public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            activity.registerActivityLifecycleCallbacks(
                new ActivityLifecycleCallbacksCompat() {
                  @Override
                  public void onActivityPostStarted(Activity activity) {
                    activityStarted();
                  }

                  @Override
                  public void onActivityPostResumed(Activity activity) {
                    activityResumed();
                  }
                });
          }

          @Override
          public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Older versions get started and resumed events from the fragment helper instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
              LifecycleFragmentHelper.getFor(activity).registerListener(lifecycleListener);
            }
          }

          @Override
          public void onActivityPaused(Activity activity) {
            activityPaused();
          }

          @Override
          public void onActivityStopped(Activity activity) {
            activityStopped();
          }
        });
  }

  @Override
  public Lifecycle getLifecycle() {
    return lifecycleRegistry;
  }
}
