/*
 * Supplies one random UUID string per app install, stored in the app's private SharedPreferences
 * file and reused after that. COMPONENT registers the class with Firebase components, needing
 * ConfigDependency and Context and built by InstanceIdProviderFactory.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;

import java.util.UUID;

public class InstanceIdProvider
{
    public static final Component<?> COMPONENT = Component.builder(InstanceIdProvider.class).add(Dependency.required(ConfigDependency.class)).add(Dependency.required(Context.class)).factory(InstanceIdProviderFactory.FACTORY).build();
    private final Context context;

    private final SharedPreferences getSharedPreferences()
    {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        return context.getSharedPreferences("com.google.mlkit.internal", 0);
    }

    // Returns the stored id, creating and persisting a new one on first use
    public String getId()
    {
        String s;
        // The lock makes read-then-create atomic on this instance, so two first-time callers
        // cannot store different ids. apply() writes to disk later but updates the in-memory
        // preferences at once, so the next read sees the new id.
        synchronized (this)
        {
            s = getSharedPreferences().getString("ml_sdk_instance_id", null);
            if (s == null)
            {
                String s1 = UUID.randomUUID().toString();
                getSharedPreferences().edit().putString("ml_sdk_instance_id", s1).apply();
                return s1;
            }
        }
        return s;
    }

    public InstanceIdProvider(Context context1)
    {
        context = context1;
    }

}
