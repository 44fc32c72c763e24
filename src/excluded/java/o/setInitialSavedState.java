/*
 * Lazily creates one shared requireHost of setOnStartEnterTransitionListener values the first time
 * a Context asks for it. Creation passes the menu, the migrations list produced from the
 * application context, the given coroutine scope and a setInitialSavedStateFileSupplier to
 * setRetainInstance's factory, then caches the result in a volatile field. onNavigationEvent is
 * the untyped entry point that casts its arguments and forwards to the typed getter.
 */
package o;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

public final class setInitialSavedState implements addRequestInfo {
    private final CoroutineScope scope;
    private final String name;
    /**
     * Volatile so the unlocked first read in extraCallbackWithResult sees a fully published
     * instance.
     */
    private volatile requireHost<setOnStartEnterTransitionListener> instance;
    private final setHasOptionsMenu<setOnStartEnterTransitionListener> menu;
    private final ValueMapper<Context, java.util.List<requireContext<setOnStartEnterTransitionListener>>> produceMigrations;
    private final Object lock;

    public setInitialSavedState(String name, setHasOptionsMenu<setOnStartEnterTransitionListener> menu, ValueMapper<? super Context, ? extends java.util.List<? extends requireContext<setOnStartEnterTransitionListener>>> produceMigrations, CoroutineScope scope) {
        licenseKey.extraCallback(name, "name");
        licenseKey.extraCallback(produceMigrations, "produceMigrations");
        licenseKey.extraCallback(scope, "scope");
        this.name = name;
        this.menu = menu;
        // The double cast only narrows the wildcard generic type to the field's type and does no
        // conversion at runtime.
        this.produceMigrations = (ValueMapper<Context, java.util.List<requireContext<setOnStartEnterTransitionListener>>>) (ValueMapper) produceMigrations;
        this.scope = scope;
        this.lock = new Object();
    }

    public requireHost<setOnStartEnterTransitionListener> extraCallbackWithResult(Context thisRef, startLongAttributesVector<?> property) {
        licenseKey.extraCallback(thisRef, "thisRef");
        licenseKey.extraCallback(property, "property");
        requireHost<setOnStartEnterTransitionListener> current = this.instance;
        // This is double-checked locking: after creation the fast path skips the lock, and the
        // second check inside stops two racing threads from both building an instance.
        if (current == null) {
            synchronized (this.lock) {
                if (this.instance == null) {
                    // The created instance and the file supplier receive the application context,
                    // not thisRef, so every caller's Context leads to the same inputs.
                    Context applicationContext = thisRef.getApplicationContext();
                    setRetainInstance factory = setRetainInstance.extraCallbackWithResult;
                    setHasOptionsMenu<setOnStartEnterTransitionListener> menu = this.menu;
                    ValueMapper<Context, java.util.List<requireContext<setOnStartEnterTransitionListener>>> produceMigrations = this.produceMigrations;
                    licenseKey.extraCallbackWithResult(applicationContext, "applicationContext");
                    // produceMigrations runs only here, inside the lock. If creation throws,
                    // instance stays null and a later call tries again.
                    this.instance = factory.extraCallbackWithResult(menu, produceMigrations.invoke(applicationContext), this.scope, new setInitialSavedStateFileSupplier(applicationContext, this));
                }
                current = this.instance;
                licenseKey.extraCallback(current);
            }
        }
        return current;
    }

    @Override
    public Object onNavigationEvent(Object obj, startLongAttributesVector vector) {
        return extraCallbackWithResult((Context) obj, (startLongAttributesVector<?>) vector);
    }

    /**
     * Static accessor that gives the file supplier the private name.
     */
    public static final String onMessageChannelReady(setInitialSavedState state) {
        return state.name;
    }
}
