package core;

import android.content.Context;

import com.brilerel.app.models.forms.Form;

import o.FormField;

/**
 * A field that holds a form of its own, evaluated by that form's rules.
 */
public abstract class SubFormField extends FormField {

    public SubFormField(Context context, String domainId) {
        super(context, domainId);
    }

    public abstract Form getSubForm();
}
