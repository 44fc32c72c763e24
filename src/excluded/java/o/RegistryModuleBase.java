package o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Registers no components by default.
 */
public abstract class RegistryModuleBase implements GlideModule {
    /**
     * Left empty so a subclass overrides only the hooks it needs.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
