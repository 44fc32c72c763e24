/*
 * Service that forwards its create, start, bind and destroy callbacks to a lifecycle helper and
 * exposes that helper's lifecycle, so the service can act as a lifecycle host.
 */
package app;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DelegatingService extends Service implements LifecycleHost {
    private final ServiceLifecycleHelper helper;
    
    public DelegatingService() {
        this.helper = new ServiceLifecycleHelper(this);
    }
    
    @Override
    public IBinder onBind(final Intent intent) {
        // Binding is reported to the helper, but the null return means clients get no binder.
        this.helper.handleBind();
        return null;
    }
    
    @Override
    public LifecycleHandle getLifecycle() {
        return this.helper.getLifecycle();
    }
    
    @Override
    public void onCreate() {
        this.helper.handleCreate();
        super.onCreate();
    }
    
    @Override
    public void onDestroy() {
        this.helper.handleDestroy();
        super.onDestroy();
    }
    
    @Override
    public void onStart(final Intent intent, final int startId) {
        this.helper.handleStart();
        super.onStart(intent, startId);
    }
    
    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        // Start requests still reach the helper because the base onStartCommand calls onStart
        // above.
        return super.onStartCommand(intent, flags, startId);
    }
}
