package common;

/**
 * The look of a screen's top bar, as the UI settings give it; its binding takes it.
 */
public class TopNavigationBarConfig {
}
