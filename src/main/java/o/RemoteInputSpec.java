/*
 * Plain holder of reply-input settings that converts into platform RemoteInput objects, applying
 * each setting only on API levels that support it.
 */
package o;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputSpec {
    private String resultKey;
    private CharSequence label;
    private CharSequence[] choices;
    private Set<String> allowedDataTypes;
    private boolean allowFreeFormInput;
    private int editChoicesBeforeSending;
    private Bundle extras;


     public String getResultKey() {
        return this.resultKey;
    }

    public CharSequence getLabel() {
        return this.label;
    }

    public CharSequence[] getChoices() {
        return this.choices;
    }

    public Set<String> getAllowedDataTypes() {
        return this.allowedDataTypes;
    }

    public boolean isAllowFreeFormInput() {
        return this.allowFreeFormInput;
    }

    public int getEditChoicesBeforeSending() {
        return this.editChoicesBeforeSending;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    static RemoteInput [] toRemoteInputs(RemoteInputSpec [] specs) {
        // A null array maps to null; otherwise the result has one entry per spec, in the same
        // order.
        if (specs == null) {
            return null;
        }

        RemoteInput[] remoteInputs = new RemoteInput[specs.length];

        for (int i = 0; i < specs.length; i++) {
            remoteInputs[i] = toRemoteInput(specs[i]);
        }

        return remoteInputs;
    }

    static RemoteInput toRemoteInput(RemoteInputSpec spec) {
        // Result key, label, choices, the free-form flag and extras are applied on every API
        // level.
        final RemoteInput.Builder remoteInputBuilder = new RemoteInput.Builder(spec.getResultKey())
                .setLabel(spec.getLabel())
                .setChoices(spec.getChoices())
                .setAllowFreeFormInput(spec.isAllowFreeFormInput())
                .addExtras(spec.getExtras());

        // Data-type permissions need API 26 (O) and are skipped on older devices. Each listed MIME
        // type is allowed, and a null set adds none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Set<String> allowedDataType = spec.getAllowedDataTypes();
            if (allowedDataType != null) {
                for (String mimeType : allowedDataType) {
                    remoteInputBuilder.setAllowDataType(mimeType, true);
                }
            }
        }

        // Edit-choices behaviour needs API 29 (Q); below that, the spec's value is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            remoteInputBuilder.setEditChoicesBeforeSending(spec.getEditChoicesBeforeSending());
        }

        return remoteInputBuilder.build();
    }
}
