/*
 * Receives the two outcomes of a request. A failure string is converted by zzai.zza and passed to
 * the dispatcher. A success object is read as a zzabc response, repackaged, and handed on together
 * with the listener, the dispatcher and this callback itself.
 */
package o;

import com.google.android.gms.internal.firebase_auth_api.zzabc;
import com.google.android.gms.internal.firebase_auth_api.zzzy;

final class DataCollectionDefaultChange implements getTriggerEventName
{
    final addBackgroundStateChangeListener listener;
    final coroutineDispatcher dispatcher;
    
    @Override
    public final void onMessageChannelReady(final String s) {
        this.dispatcher.onMessageChannelReady(com.google.firebase.auth.internal.zzai.zza(s));
    }
    
    @Override
    public final void onNavigationEvent(final Object o) {
        final zzabc response = (zzabc)o;
        // The zzzy is built from three response fields, one boxed to Long, plus the fixed token
        // type "Bearer". The null arguments leave those slots of access$6900 empty.
        addBackgroundStateChangeListener.access$6900(this.listener, new zzzy(response.extraCallbackWithResult(), response.onNavigationEvent(), Long.valueOf(response.onMessageChannelReady()), "Bearer"), null, null, response.extraCallback(), null, this.dispatcher, this);
    }
    
    DataCollectionDefaultChange(final addBackgroundStateChangeListener listener, final coroutineDispatcher dispatcher) {
        this.listener = listener;
        this.dispatcher = dispatcher;
    }
}
