package o;

import android.content.Context;

/**
 * A {@link TabConfiguration} for a tab item that is displayed in the bottom menu.
 */
public final class BottomMenuTabConfiguration extends TabConfiguration {

    /**
     * Initializes a new {@code BottomMenuTabConfiguration} instance.
     *
     * @param context    A context. Must not be {@code null}.
     * @param identifier The identifier of the associated bottom menu tab item.
     *                   Must not be {@code null}.
     */
    public BottomMenuTabConfiguration(final Context context,
                                      final String identifier) {
        super(context, identifier);
        // Java requires the super call first, so the superclass receives both values before these
        // checks run.
        Checks.requireNonNull(context, "context");
        Checks.requireNonNull(identifier, "identifier");
    }

    @Override
    public TabType getTabType() {
        // Always the bottom menu type for this class.
        return TabType.BOTTOM_MENU_ITEM;
    }
}
