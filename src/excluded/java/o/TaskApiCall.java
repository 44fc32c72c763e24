/*
 * Base for a remote call that runs against a client and reports through a FetchCallback. It
 * carries required features, an auto-resolve flag and a method key. Subclasses implement
 * doExecute, while the Builder instead wraps a RemoteCall in a CallbackAdapter. Auto-resolve can
 * be true only when a features array was given.
 */
package o;

import android.os.RemoteException;
import com.google.android.gms.common.Feature;

public abstract class TaskApiCall<A extends Api.AnyClient, ResultT>
{
    private final boolean autoResolve;
    private final Feature[] features;
    private final int methodKey;
    
    /**
     * This deprecated no-argument form leaves features null, so auto-resolve is off and the method
     * key is zero.
     */
    @Deprecated
    public TaskApiCall() {
        super();
        this.features = null;
        this.autoResolve = false;
        this.methodKey = 0;
    }
    
    protected TaskApiCall(final Feature[] features, final boolean b, final int methodKey) {
        super();
        this.features = features;
        // Auto-resolve is forced off when there are no features. For example, null features with b
        // true gives false, but a non-null array, even an empty one, with b true gives true.
        this.autoResolve = (features != null && b);
        this.methodKey = methodKey;
    }
    
    public static <A extends Api.AnyClient, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>();
    }
    
    protected abstract void doExecute(final A p0, final FetchCallback<ResultT> p1) throws RemoteException;
    
    public final Feature[] getRequiredFeatures() {
        return this.features;
    }
    
    public boolean shouldAutoResolve() {
        return this.autoResolve;
    }
    
    public final int getMethodKey() {
        return this.methodKey;
    }
    
    public static class Builder<A extends Api.AnyClient, ResultT>
    {
        private Feature[] features;
        private boolean autoResolve;
        private int methodKey;
        private RemoteCall execute;
        
        /**
         * Auto-resolve starts on, but if setFeatures is never called the constructor still clears
         * it because features is null.
         */
        private Builder() {
            this.autoResolve = true;
            this.methodKey = 0;
        }
        
        public TaskApiCall<A, ResultT> build() {
            Preconditions.checkState(this.execute != null, "execute parameter required");
            // The builder itself goes to CallbackAdapter, which can reach execute through the
            // static getExecute.
            return new CallbackAdapter(this, this.features, this.autoResolve, this.methodKey);
        }
        
        static RemoteCall getExecute(final Builder builder) {
            return builder.execute;
        }
        
        public Builder<A, ResultT> setFeatures(final Feature... features) {
            // Calling this with no arguments stores an empty array, not null, so the autoResolve
            // setting is kept.
            this.features = features;
            return this;
        }
        
        public Builder<A, ResultT> setMethodKey(final int methodKey) {
            this.methodKey = methodKey;
            return this;
        }
        
        public Builder<A, ResultT> setExecute(final RemoteCall<A, FetchCallback<ResultT>> execute) {
            this.execute = execute;
            return this;
        }
        
        public Builder<A, ResultT> setAutoResolve(final boolean autoResolve) {
            this.autoResolve = autoResolve;
            return this;
        }
    }
}
