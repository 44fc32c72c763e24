/*
 * Firebase component factory, shared as one INSTANCE, that builds a SettingsComponent from the
 * SettingsProvider the container resolves.
 */
package o;

import com.google.mlkit.common.internal.CommonComponentRegistrar;

public final class SettingsComponentFactory implements com.google.firebase.components.ComponentFactory {
    public static final SettingsComponentFactory INSTANCE = new SettingsComponentFactory();

    @Override
    public final Object create(com.google.firebase.components.ComponentContainer componentContainer) {
        int i = CommonComponentRegistrar.onMessageChannelReady;
        // The container supplies the SettingsProvider dependency, and each create call makes a new
        // SettingsComponent.
        return new SettingsComponent(componentContainer.get(SettingsProvider.class));
    }

    private SettingsComponentFactory() {
    }
}
