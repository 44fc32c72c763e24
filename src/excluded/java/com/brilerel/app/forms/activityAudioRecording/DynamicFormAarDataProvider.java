/*
 * Wraps one string value as a Parcelable form-data source whose form data is a recorder built from
 * that string on first request. getFormData hands off to getRecorder, which returns null for a
 * null or empty value and otherwise creates the recorder once and caches it. Parceling writes only
 * the string, so a provider rebuilt through CREATOR has no cached recorder and builds a new one on
 * its first request.
 */
package com.brilerel.app.forms.activityAudioRecording;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import o.ContextHolder;
import o.FormDataProvider;
import o.ParamChecks;
import o.RecorderBuilder;
import o.RecorderFactory;
import o.startApplicationLicense;

public final class DynamicFormAarDataProvider implements Parcelable, FormDataProvider {

    /**
     * Parcelable looks up this public static CREATOR field; the argument to the creator's public
     * constructor is never used, so null is passed.
     */
    public static final AarDataCreator CREATOR = new AarDataCreator(null);

    /**
     * Cache filled by getRecorder on the first call with a non-empty value; it is never written to
     * the parcel.
     */
    private RecorderBuilder recorder;

    private final String value;

    public DynamicFormAarDataProvider(String value) {
        this.value = value;
    }

    @Override
    public Object getFormData() {
        return getRecorder();
    }

    /**
     * Reads the single string in the same order writeToParcel writes it, so the two must change
     * together.
     */
    public DynamicFormAarDataProvider(Parcel parcel) {
        this(parcel.readString());
        ParamChecks.checkNotNull(parcel, "parcel");
    }

    // Lazily creates and caches the recorder; returns null when there is no value.
    public RecorderBuilder getRecorder() {
        CharSequence valueText = this.value;
        boolean isNullOrEmpty = valueText == null || valueText.length() == 0;
        RecorderBuilder recorderBuilder = null;
        if (isNullOrEmpty) {
            return recorderBuilder;
        }
        RecorderBuilder recorder = this.recorder;
        if (recorder != null) {
            return recorder;
        }
        // The recorder is built by the shared factory instance with the context from ContextHolder
        // rather than one supplied by the caller.
        RecorderFactory factory = RecorderFactory.getInstance();
        Context context = ContextHolder.getContext();
        RecorderBuilder createdRecorder = factory.createRecorder(context, this.value);
        this.recorder = createdRecorder;
        return createdRecorder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParamChecks.checkNotNull(parcel, "parcel");
        // Only the value is written; the cached recorder is left out and is rebuilt on demand
        // after unparceling.
        parcel.writeString(this.value);
    }

    public static final class AarDataCreator implements Parcelable.Creator<DynamicFormAarDataProvider> {

        private AarDataCreator() {
        }

        public AarDataCreator(startApplicationLicense marker) {
            this();
        }

        public DynamicFormAarDataProvider create(Parcel parcel) {
            ParamChecks.checkNotNull(parcel, "parcel");
            return new DynamicFormAarDataProvider(parcel);
        }

        /**
         * Returns an array of the requested size filled with nulls, which is what newArray is
         * expected to give.
         */
        public DynamicFormAarDataProvider[] createArray(int size) {
            DynamicFormAarDataProvider[] providers = new DynamicFormAarDataProvider[size];
            return providers;
        }

        @Override
        public DynamicFormAarDataProvider createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public DynamicFormAarDataProvider[] newArray(int i) {
            return createArray(i);
        }
    }
}
