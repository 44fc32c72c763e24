/*
 * Each get call builds a new ContextComponent from the context and the dependency its two sources
 * supply.
 */
package core;

import android.content.Context;

public final class ContextComponentFactory implements ResultSource {
    private final ResultSource contextSource;
    private final ResultSource dependencySource;

    public ContextComponentFactory(ResultSource resultSource, ResultSource resultSource2) {
        this.contextSource = resultSource;
        this.dependencySource = resultSource2;
    }

    @Override
    public final Object get() {
        // The first source must be a ContextSource, and the dependency must be a
        // ComponentDependency, or the casts throw ClassCastException.
        Context context = ((ContextSource) this.contextSource).getContext();
        Object dependency = this.dependencySource.get();
        return new ContextComponent(context, (ComponentDependency) dependency);
    }
}
