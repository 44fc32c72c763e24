/*
 * View holder that fills a QuickLauncherItemBinding from a QuickLauncherItem. onNavigationEvent
 * sets the dashboard config, the title text and the icon, and installs a click listener that
 * passes the item on to the given CacheKey listener.
 */
package o;

import android.view.View;
import android.view.View.OnClickListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QuickLauncherItemViewHolder extends INameable {

    private final QuickLauncherItemBinding binding;

    public QuickLauncherItemViewHolder(QuickLauncherItemBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }

    /**
     * super(...) must be the first statement, so the root view is computed in a static helper
     * before the binding field is assigned.
     */
    private static View rootOf(QuickLauncherItemBinding binding) {
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onNavigationEvent(@NotNull QuickLauncherItem quickLauncherItem, @Nullable CacheKey listener) {
        // The config is looked up from the registry again on every bind, so each bind picks up the
        // current dashboard config.
        final DefaultMultiTypeNameValueStorageReencrypter$3 config = ((DashboardComponent) ComponentRegistry.INSTANCE.getComponent(AppModule.DASHBOARD))
                .getConfigProvider().getConfig();
        this.binding.setConfig(config);

        this.binding.tvTitle.setText((CharSequence) quickLauncherItem.getTitle());
        // A new listener is set on every bind, replacing the previous one, so a recycled holder
        // forwards the item it currently shows.
        this.binding.itemContainer.setOnClickListener((OnClickListener) (new OnClickListener() {
            public final void onClick(View view) {
                QuickLauncherItemViewHolder.onItemClicked(listener, quickLauncherItem, view);
            }
        }));
        this.binding.ivIcon.setImageResource(quickLauncherItem.getIconRes());
    }

    private static final void onItemClicked(CacheKey listener, QuickLauncherItem item, View view) {

        // With a null listener, the click does nothing.
        if (listener != null)
            listener.onNavigationEvent(item);
    }

}
