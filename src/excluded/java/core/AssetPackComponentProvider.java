/*
 * Supplies the asset-pack component from one source and, on each get call, first sets the enabled
 * state of two Play Core asset-pack service components in the app's own package to state 4 through
 * ComponentStates, then checks that the component was provided.
 */
package core;

import android.content.ComponentName;
import android.content.Context;

public final class AssetPackComponentProvider implements ResultSource {
    private final ResultSource componentSource;
    private final ResultSource contextSource;

    public AssetPackComponentProvider(ResultSource componentSource, ResultSource contextSource) {
        this.componentSource = componentSource;
        this.contextSource = contextSource;
    }

    @Override // o.ResultSource
    public final Object get() {
        Object value = this.componentSource.get();
        // contextSource must be a ContextSource, or this cast throws ClassCastException before any
        // component state is changed.
        Context context = ((ContextSource) this.contextSource).getContext();
        AssetPackComponent component = (AssetPackComponent) value;
        ComponentStates.setEnabledState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
        ComponentStates.setEnabledState(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
        // This check runs after both state changes, so those changes are applied even if the check
        // then fails.
        ProvisionChecks.checkProvided(component);
        return component;
    }
}
