package common;

/**
 * The look a dialog of the app is given (BaseDialogFragment.applyStyle); a dialog opened by
 * show(manager, tag) has none.
 */
public enum DialogStyle {
}
