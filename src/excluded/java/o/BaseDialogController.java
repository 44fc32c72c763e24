/*
 * Abstract base for dialog controllers: subclasses supply show and dismiss, while the base keeps
 * the context and name provider given at construction and a policy handler that can be set
 * afterwards.
 */
package o;

import android.content.Context;

public abstract class BaseDialogController {
    protected PolicyHandler policyException;
    protected NameProvider nameProvider;
    protected final Context context;

    public abstract void dismiss();

    public abstract void show();

    protected BaseDialogController(Context context, NameProvider nameProvider) {
        this.nameProvider = nameProvider;
        this.context = context;
    }

    public void setPolicyException(PolicyHandler policyException) {
        this.policyException = policyException;
    }

    public NameProvider getNameProvider() {
        return this.nameProvider;
    }
}
