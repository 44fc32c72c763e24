package common;

/**
 * The look a dialog of the app is given (BaseDialogFragment.applyStyle). No caller names a style:
 * a dialog opened by show(manager, tag) has none.
 */
public enum DialogStyle {
}
