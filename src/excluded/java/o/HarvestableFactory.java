/*
 * Maps an authenticationScheme to a BaseHarvestable built with the stored Context and module name.
 * The generic ICustomTabsCallback entry point casts its argument and delegates to create, which
 * picks one class each for Create, Update, View, Delete and BulkUpdate. A null scheme, or one
 * matched by none of these cases, yields a new submitFilter instead.
 */
package o;

import android.content.Context;

public final class HarvestableFactory implements HarvestableDouble {
    private final String name;
    private final Context context;

    public HarvestableFactory(Context context, String moduleName) {
        licenseKey.extraCallback(context, "mContext");
        this.context = context;
        this.name = moduleName;
    }

    @Override // o.HarvestableDouble
    public Object ICustomTabsCallback(Object scheme) {
        return create((authenticationScheme) scheme);
    }

    public BaseHarvestable create(authenticationScheme scheme) {
        // This is checked before the switch, because switching on a null enum throws
        // NullPointerException.
        if (scheme == null) {
            return (BaseHarvestable) new submitFilter();
        }
        BaseHarvestable baseHarvestable = null;
        switch (scheme) {
            case Create:
                baseHarvestable = new TasksActivityNew(this.context, this.name);
                break;
            case Update:
                baseHarvestable = new getMode(this.context, this.name);
                break;
            case View:
                baseHarvestable = new noInternetTryBtn(this.context, this.name);
                break;
            case Delete:
                baseHarvestable = new TaskFilterActivityNew_ViewBinding(this.context, this.name);
                break;
            case BulkUpdate:
                baseHarvestable = new TasksActivityNew_ViewBinding(this.context, this.name);
                break;
        }
        return baseHarvestable == null ? (BaseHarvestable) new submitFilter() : baseHarvestable;
    }
}
