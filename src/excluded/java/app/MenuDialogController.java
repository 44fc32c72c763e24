/*
 * Shows a MenuModel as an alert dialog whose list comes from a MenuListPresenter. show builds the
 * presenter and dialog and wires this controller in as key, click and dismiss listener. Clicks
 * become item actions on the menu. Menu and back key releases close the menu, and other keys go to
 * menu shortcuts. Dismissing the dialog tells the presenter to close, and close notices reach this
 * controller as the presenter's callback, then pass to the optional listener.
 */
package app;

import android.content.DialogInterface;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

class MenuDialogController implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenterContract.Callback {
    /**
     * Created by show, so onDismiss and onClick depend on show having run first.
     */
    MenuListPresenter adapter;
    private MenuAlertDialog dialog;
    private MenuModel menu;
    private MenuPresenterContract.Callback listener;

    public MenuDialogController(MenuModel menuModel) {
        this.menu = menuModel;
    }

    /**
     * The presenter is registered with the menu before its adapter is handed to the builder, so
     * the list reflects the menu's items. A header view, when present, replaces the icon and
     * title.
     */
    public void show(IBinder windowToken) {
        MenuModel menuModel = this.menu;
        MenuAlertDialog.Builder builder = new MenuAlertDialog.Builder(menuModel.getContext());
        MenuListPresenter presenter = new MenuListPresenter(builder.getContext(), AppCompatR.layout.abc_list_menu_item_layout);
        this.adapter = presenter;
        presenter.setCallback(this);
        this.menu.addPresenter(this.adapter);
        builder.setAdapter(this.adapter.getAdapter(), this);
        View headerView = menuModel.getHeaderView();
        if (headerView != null) {
            builder.setCustomTitle(headerView);
        } else {
            builder.setIcon(menuModel.getHeaderIcon()).setTitle(menuModel.getHeaderTitle());
        }
        builder.setOnKeyListener(this);
        MenuAlertDialog alertDialog = builder.create();
        this.dialog = alertDialog;
        alertDialog.setOnDismissListener(this);
        // Attached dialog window type; the flag keeps it from taking the input method focus.
        WindowManager.LayoutParams attributes = this.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        // A null token leaves the window's existing token in place.
        if (windowToken != null) {
            attributes.token = windowToken;
        }
        attributes.flags |= 131072;
        this.dialog.show();
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Window window;
        View decorView;
        KeyEvent.DispatcherState keyDispatcherState;
        // Menu and back keys close the whole menu once a tracked press is released.
        if (keyCode == 82 || keyCode == 4) {
            // A first, non-repeated down press (action 0) is only tracked and consumed, so the
            // close waits for the matching release. If the window, decor view or dispatcher state
            // is missing, the press falls through to shortcut handling.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window downWindow = this.dialog.getWindow();
                if (downWindow != null) {
                    View downDecorView = downWindow.getDecorView();
                    if (downDecorView != null) {
                        KeyEvent.DispatcherState downDispatcherState = downDecorView.getKeyDispatcherState();
                        if (downDispatcherState != null) {
                            downDispatcherState.startTracking(keyEvent, this);
                            return true;
                        }
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled() && (window = this.dialog.getWindow()) != null && (decorView = window.getDecorView()) != null && (keyDispatcherState = decorView.getKeyDispatcherState()) != null && keyDispatcherState.isTracking(keyEvent)) {
                this.menu.close(true);
                dialogInterface.dismiss();
                return true;
            }
        }
        // Any other key, or a menu or back event that was not consumed above, is tried as a menu
        // shortcut with no flags.
        return this.menu.performShortcut(keyCode, keyEvent, 0);
    }

    public void dismissDialog() {
        MenuAlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Every dismissal, whether from a key, a click or dismissDialog, reports a full close to
        // the presenter.
        this.adapter.onCloseMenu(this.menu, true);
    }

    @Override
    public void onCloseMenu(MenuModel menuModel, boolean closeAllMenus) {
        // The dialog closes when all menus close or when the root menu itself closes. A submenu
        // closing alone leaves it open, but the listener is still told.
        if (closeAllMenus || menuModel == this.menu) {
            dismissDialog();
        }
        MenuPresenterContract.Callback callback = this.listener;
        if (callback != null) {
            callback.onCloseMenu(menuModel, closeAllMenus);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menuModel) {
        MenuPresenterContract.Callback callback = this.listener;
        if (callback != null) {
            return callback.onOpenSubMenu(menuModel);
        }
        return false;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int position) {
        // The clicked position indexes the adapter's items, and the item must be a MenuItemModel
        // for the cast to hold.
        this.menu.performItemAction((MenuItemModel) this.adapter.getAdapter().getItem(position), 0);
    }
}
