/*
 * Holds the four collaborators a home page component needs and turns them into a PageComponentImpl
 * on demand.
 */
package o;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class PageDependencies {
    private final Context context;
    private final MetaFetcher<MetaResult> metaFetcher;
    private final QuickLauncherActionCallback quickLauncherCallback;
    private final PageAnimation animation;

    public PageDependencies(
            Context context,
            MetaFetcher<MetaResult> homePageMetaFetcher,
            QuickLauncherActionCallback quickLauncherActionCallback,
            PageAnimation animation
    ) {
        // Only three arguments are null-checked; animation may be null and is passed on as is.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(homePageMetaFetcher, "homePageMetaFetcher");
        Intrinsics.checkNotNullParameter(quickLauncherActionCallback, "quickLauncherActionCallback");
        this.context = context;
        this.metaFetcher = homePageMetaFetcher;
        this.quickLauncherCallback = quickLauncherActionCallback;
        this.animation = animation;
    }

    /**
     * Each call creates a new PageComponentImpl that shares the same four collaborators with every
     * other one.
     */
    public final PageComponent createComponent() {
        Context context = this.context;
        MetaFetcher<MetaResult> metaFetcher = this.metaFetcher;
        QuickLauncherActionCallback quickLauncherCallback = this.quickLauncherCallback;
        PageAnimation animation = this.animation;
        return (PageComponent)new PageComponentImpl(context, metaFetcher, quickLauncherCallback, animation);
    }
}
