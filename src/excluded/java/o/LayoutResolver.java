/*
 * Abstract entry point for resolving layouts by name, by selectors or by style entries; instances
 * are obtained and installed per context through ResolverRegistry. The final single-item overloads
 * wrap their argument in a one-element list and delegate to the abstract list-taking methods.
 */
package o;

import android.content.Context;

import java.util.Collections;

public abstract class LayoutResolver {
    public abstract ResolvedLayout resolveByName(String name);

    public abstract LayoutChain resolve(String name, TouchMode touchMode, java.util.List<StyleEntry> list);

    public abstract ResolvedLayout resolveDefault();

    public abstract ResolvedLayout resolveNamed(String name, TouchMode touchMode, java.util.List<StyleEntry> list);

    public abstract ResolvedLayout resolveWith(String name, ResourceMode mode, StringEntry string);

    public abstract ResolvedLayout resolve(java.util.List<? extends LayoutSelector> selectors);

    public static LayoutResolver getInstance(Context context) {
        return ResolverRegistry.getInstance(context);
    }

    public static void install(Context context, ResolverConfig config) {
        ResolverRegistry.install(context, config);
    }

    public final ResolvedLayout resolve(LayoutSelector selector) {
        return resolve(Collections.singletonList(selector));
    }

    protected LayoutResolver() {
    }

    public final LayoutChain resolve(String name, TouchMode touchMode, StyleEntry style) {
        return resolve(name, touchMode, Collections.singletonList(style));
    }

    /**
     * Unlike the final overloads, this one can be overridden, and it delegates to resolveNamed
     * rather than resolve.
     */
    public ResolvedLayout resolveWithStyle(String name, TouchMode touchMode, StyleEntry style) {
        return resolveNamed(name, touchMode, Collections.singletonList(style));
    }

    /**
     * Nothing in this class reads these values.
     */
    public enum ApplyMode {
        NOT_APPLIED,
        APPLIED_IMMEDIATELY,
        APPLIED_FOR_NEXT_RUN
    }
}
