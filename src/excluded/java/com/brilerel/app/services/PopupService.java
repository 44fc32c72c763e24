/*
 * Runs a foreground Android service that shows a popup for a phone number taken from its start
 * intent. onCreate fetches the notification id that onStartCommand later uses for startForeground,
 * with a notification built from two string resources. The number is passed to the handler at
 * zzact.setIconSize, which also receives the service itself on each start and on destroy. The
 * result callback ends the service through stopSelf.
 */
package com.brilerel.app.services;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import o.AttachmentData1;
import o.dispatchPopulateAccessibilityEvent;
import o.getDebugUnregister;
import o.getRoots;
import o.onApplyThemeResource;
import o.zzact;
import o.zzlu;
import o.zzme;
import o.zzmf;
import o.zzmqzzpzzb;
import o.zzms;

public class PopupService extends onApplyThemeResource implements dispatchPopulateAccessibilityEvent {

    private Context context;
    private int notificationId;

    // Result callback; any result stops the service.
    @Override
    public void equivalentXml(Object result) {
        onResult((AttachmentData1) result);
    }

    @Override
    public IBinder onBind(Intent i) {
        super.onBind(i);
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        zzms.OverwritingInputMerger(getRoots.getSavePassword());
        // The id is fetched once per service instance and reused on every start.
        notificationId = MessageReceivingService.equivalentXml(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        zzme.setIconSize("OnStartCommand", "PopupService");

        context = this;
        String myAppString = zzlu.OverwritingInputMerger(context , 2131886324);
        String myAppDescString = zzlu.getCertificateNotAfter(context, 2131887188, zzmf.getCertificateNotAfter(context,
                getDebugUnregister.Default));

        zzmqzzpzzb cNB = new zzmqzzpzzb(this, myAppString, myAppDescString);

        Notification notification = cNB.cim_();
        // If no notification is built, the service is not made foreground but still goes on to
        // show the popup.
        if (notification != null) {
            startForeground(notificationId, notification);
        } else {
            zzme.equivalentXml("Failed to create notification", "PopupService");
        }

        context = this;
        showPopup (intent);
        zzact.setIconSize.getSavePassword(this);
        // START_STICKY lets the system recreate the service after it is killed, possibly with a
        // null intent.
        return START_STICKY;
    }

    private void showPopup (Intent intent){
        // A null intent, as on a sticky restart, gives a null phone number, which is still passed
        // on.
        String phone = intent !=null ? intent.getStringExtra("intent_extra_phone_number"):null;

        zzact.setIconSize.equivalentXml(context.getApplicationContext(), phone);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        zzact.setIconSize.OverwritingInputMerger(this);
    }

    /**
     * The payload is not read.
     */
    public void onResult(AttachmentData1<Boolean> aBoolean) {
        stopPopupService();
    }

    private void stopPopupService() {
        zzme.setIconSize("StopSelf is called for PopupService", "PopupService");
        stopSelf();
    }
}
