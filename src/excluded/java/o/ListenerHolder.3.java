/*
 * Bundles a registration task, an unregistration task and a runnable for a listener, put together
 * by a Builder. build requires register and unregister functions and a holder with a non-null key.
 * It wraps the register side with features, auto-resolve and method key in a UnaryCallTask, and
 * the unregister side with the holder key in a UnaryCallAdapter.
 */
package o;

import com.google.android.gms.common.Feature;

public class ListenerHolder<A extends Api.AnyClient, L>
{
    public final Registrar<A, L> registrar;
    public final Runnable runnable;
    public final Unregistrar unregistrar;
    
    ListenerHolder(final Registrar registrar, final Unregistrar unregistrar, final Runnable runnable) {
        super();
        this.registrar = registrar;
        this.unregistrar = unregistrar;
        this.runnable = runnable;
    }
    
    public static <A extends Api.AnyClient, L> Builder<A, L> builder() {
        return new Builder<>();
    }
    
    public static class Builder<A extends Api.AnyClient, L>
    {
        private RemoteCall registerFunction;
        private Holder holder;
        private Feature[] features;
        private boolean autoResolve;
        private RemoteCall unregisterFunction;
        private Runnable runnable;
        private int methodKey;
        
        /**
         * Defaults are a no-op runnable and auto-resolve on. Features stay null and the method key
         * stays zero unless set, and only methodKey has a setter in this builder.
         */
        private Builder() {
            this.runnable = NoOpRunnable.INSTANCE;
            this.autoResolve = true;
        }
        
        public ListenerHolder<A, L> build() {
            Preconditions.checkState(this.registerFunction != null, "Must set register function");
            Preconditions.checkState(this.unregisterFunction != null, "Must set unregister function");
            Preconditions.checkState(this.holder != null, "Must set holder");
            // The key is read from the holder once here. A null key fails build with this message,
            // in the same way as the unset checks above.
            final Holder.Key key = Preconditions.checkNotNull(this.holder.getKey(), "Key must not be null");
            return new ListenerHolder<>(new UnaryCallTask(this, this.holder, this.features, this.autoResolve, this.methodKey), new UnaryCallAdapter(this, key), this.runnable);
        }
        
        /**
         * These static accessors expose the private functions, and build passes this builder to
         * both wrappers it creates.
         */
        static RemoteCall getRegisterFunction(final Builder builder) {
            return builder.registerFunction;
        }
        
        static RemoteCall getUnregisterFunction(final Builder builder) {
            return builder.unregisterFunction;
        }
        
        public Builder<A, L> setRegisterFunction(final RemoteCall<A, FetchCallback<Void>> registerFunction) {
            this.registerFunction = registerFunction;
            return this;
        }
        
        public Builder<A, L> setUnregisterFunction(final RemoteCall<A, FetchCallback<Boolean>> unregisterFunction) {
            this.unregisterFunction = unregisterFunction;
            return this;
        }
        
        public Builder<A, L> setMethodKey(final int methodKey) {
            this.methodKey = methodKey;
            return this;
        }
        
        public Builder<A, L> setHolder(final Holder<L> holder) {
            this.holder = holder;
            return this;
        }
    }
}
