/*
 * Runs a list of items one at a time and reports the outcome to an optional callback. Each item is
 * run with the context and this object as its Stage, so it can report back through onValidated,
 * complete or restart. A true result moves the run to the next item. A false result goes either
 * straight to the callback or, when a listener is given, through a Dispatcher as an error. Once
 * the iterator is exhausted, the callback receives a true result. Instances come from Builder,
 * which supplies an empty list when none was set.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RouteMapFragment_ViewBinding implements Stage {
    
    
    /**
     * Optional: every use first checks it for null, so a chain with no callback runs silently.
     */
    private  Callback callback;
    private final Context context;
    private final List<Item> items;
    /**
     * Cursor over items that marks the next item to run; it is replaced on restart, and it is
     * created once in the constructor rather than on each advance.
     */
    private Iterator<? extends Item> iterator;
    
    public static final Marker EMPTY = new Marker(null);

    /**
     * Collects the context, callback and items; only the context is required, and build fills in
     * the missing pieces.
     */
    public static final class Builder {
        
        private final Context context;
        
        
        private Callback callback;
        
        
        private List<? extends Item> items;

        public Builder(Context context) {
            Preconditions.checkNotNull(context, "context");
            this.context = context;
        }

        
        public final Context getContext() {
            return this.context;
        }

        
        public final Callback getCallback() {
            return this.callback;
        }

        
        public final List<Item> getItems() {
            // Unchecked cast of the wildcard list; it is only read afterwards, so treating it as
            // List<Item> does not break type safety.
            return (List<Item>) this.items;
        }

        
        public final Builder setItems(List<? extends Item> list) {
            this.items = list;
            return this;
        }

        
        public final Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Substitutes an empty list when setItems was never called, so a built chain has no items
         * and reports success on its first advance.
         */
        public final RouteMapFragment_ViewBinding build() {
            if (this.items == null) {
                this.items = new ArrayList();
            }
            return new RouteMapFragment_ViewBinding(this, null);
        }
    }

    public static final class Marker {
        private Marker() {
            
        }

        public Marker(DefaultMarker defaultMarker) {
            this();
        }
    }

    
    private RouteMapFragment_ViewBinding(Builder builder) {
        this.context = builder.getContext();
        this.callback = builder.getCallback();
        List<Item> items = builder.getItems();
        // build always supplies a list, so this only sees null if the public two-argument
        // constructor is given a builder whose items were never set.
        Preconditions.checkNotNull(items);
        this.items = items;
        this.iterator = this.items.iterator();
    }

    // Runs the next item, or reports success once every item has passed.
    public final void advance() {
        if (this.iterator.hasNext()) {
            this.iterator.next().run(this.context, this);
            return;
        }
        Callback callback = this.callback;
        if (callback != null) {
            callback.onResult(new ClientInfo<>(Boolean.valueOf(true), null));
        }
    }

    /**
     * Cancels every item in the list, including those already run and those not yet reached,
     * regardless of the cursor position.
     */
    public final void cancelAll() {
        for (Item cancel : this.items) {
            cancel.cancel();
        }
    }

    /**
     * An item calls this with its validation outcome; the response must be non-null, since it is
     * unboxed below.
     */
    @Override
    public void onValidated(ClientInfo<Boolean> result, Listener listener) {
        Preconditions.checkNotNull(result, "result");
        Boolean bool = (Boolean) result.getResponse();
        Preconditions.checkNotNullExpressionValue(bool, "result.response");
        if ((bool.booleanValue() ? 1 : 0) != 0) {
            Logger.log("onValidated of Validator: validation status = true", "Validator");
            advance();
        } else if (listener == null) {
            Callback callback = this.callback;
            if (callback != null) {
                callback.onResult(result);
            }
        } else {
            // A failure with a listener does not reach the callback here; its error is routed
            // through the Dispatcher instead.
            LSError error = result.getError();
            Preconditions.checkNotNullExpressionValue(error, "result.error");
            dispatchError(error, listener);
        }
    }

    private final void dispatchError(LSError error, Listener listener) {
        new Dispatcher().dispatch(listener, this).onError(this.context, error);
    }

    @Override
    public void complete() {
        Callback callback = this.callback;
        if (callback != null) {
            callback.onComplete();
        }
    }

    /**
     * Takes a fresh iterator over the same list, so every item, including those already passed,
     * runs again from the first.
     */
    @Override
    public void restart() {
        this.iterator = this.items.iterator();
        advance();
    }

    public RouteMapFragment_ViewBinding(Builder builder, DefaultMarker marker) {
        this(builder);
    }
}
