package core;

import android.content.Context;

import java.util.List;

import o.FormField;

/**
 * A field shown once per copy the user adds; each copy is a field of its own.
 */
public abstract class RepeatedFormField extends FormField {

    public RepeatedFormField(Context context, String domainId) {
        super(context, domainId);
    }

    public abstract List<FormField> getRepeatedFields();
}
