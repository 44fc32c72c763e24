/*
 * Message class holding two sub-messages, a tint list and a button. The static setters reject null
 * through getClass. The getters never return null: an unset field falls back to that type's
 * default instance. The default instance is created and registered in the static block, and
 * builders come from it through getDefaultInstance.
 */
package o;

public final class NavigationMenuView extends BinderStub {
    TintListMessage tintList;
    static final NavigationMenuView defaultInstance;
    VisibilityAwareImageButton button;
    
    private NavigationMenuView() {
    }
    
    public static NavigationMenuView parseFrom(final Action2 action2, final ExtensionRegistry extensionRegistry) throws com.google.android.gms.internal.firebase_auth_api.zzadn {
        return (NavigationMenuView)BinderStub.parseMessage(NavigationMenuView.defaultInstance, action2, extensionRegistry);
    }
    
    /**
     * Static and package-private, so code outside the class and package must go through a builder
     * or parseFrom to set the button.
     */
    static void setButton(final NavigationMenuView view, final VisibilityAwareImageButton button) {
        // throws on null
        button.getClass();
        view.button = button;
    }
    
    static void setTintList(final NavigationMenuView view, final TintListMessage tintList) {
        // throws on null
        tintList.getClass();
        view.tintList = tintList;
    }
    
    /**
     * Returns a fresh MenuViewBuilder seeded from the default instance, not the default instance
     * itself.
     */
    public static MenuViewBuilder getDefaultInstance() {
        return (MenuViewBuilder)NavigationMenuView.defaultInstance.createBuilder();
    }
    
    /**
     * While tintList is unset, callers get TintListMessage.defaultInstance() rather than null.
     * Once setTintList has run, the stored object is returned.
     */
    public final TintListMessage getTintList() {
        TintListMessage result;
        if (this.tintList == null) {
            result = TintListMessage.defaultInstance();
        }
        else {
            result = this.tintList;
        }
        return result;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o, final Object o2) {
        // Same dispatch codes as the other message classes here: 1 gives the initialized flag, 3
        // the message info, 4 a new instance, 5 a builder, 6 the default; anything else gives
        // null.
        switch (n) {
            case 1: {
                return (byte) 1;
            }
            case 3: {
                return BinderStub.buildMessageInfo(NavigationMenuView.defaultInstance, "", new Object[] { "", "" });
            }
            case 4: {
                return new NavigationMenuView();
            }
            case 5: {
                return new MenuViewBuilder(null);
            }
            case 6: {
                return NavigationMenuView.defaultInstance;
            }
            default: {
                return null;
            }
        }
    }
    
    /**
     * Mirrors getTintList: an unset button yields VisibilityAwareImageButton.defaultInstance().
     */
    public final VisibilityAwareImageButton getButton() {
        VisibilityAwareImageButton result;
        if (this.button == null) {
            result = VisibilityAwareImageButton.defaultInstance();
        }
        else {
            result = this.button;
        }
        return result;
    }
    
    static {
        // The assignment happens inside the call, so the field is set before registration uses it.
        BinderStub.registerDefaultInstance(NavigationMenuView.class, defaultInstance = new NavigationMenuView());
    }
}
