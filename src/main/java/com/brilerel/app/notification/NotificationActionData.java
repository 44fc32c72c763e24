package com.brilerel.app.notification;

import android.os.Parcelable;

import java.util.Map;

/**
 * Payload accessor for notification actions; subclasses also carry the Parcelable contract.
 */
public abstract class NotificationActionData implements Parcelable {

    // Subclasses need to implement android Parcelable.

    public abstract Map<String, String> getData();

}
