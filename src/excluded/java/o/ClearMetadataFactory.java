/*
 * Builds a new MetadataStore on every get call from seven inputs, each pulled from a ResultSource
 * given at construction. Most inputs come from get and are cast to the type the store expects. The
 * context is read through ContextProvider, and the session data through SessionDataResolver. Both
 * branches pass the same arguments apart from the directory.
 */
package o;

import android.content.Context;

import java.io.File;

public final class ClearMetadataFactory implements ResultSource {
    private final ResultSource nameSource;
    private final ResultSource packSource;
    private final ResultSource bytesSource;
    private final ResultSource contextSource;
    private final ResultSource builderSource;
    private final ResultSource dataSource;
    private final ResultSource countSource;

    @Override
    public final Object get() {
        String s = (String) nameSource.get();
        Object obj = packSource.get();
        Object obj1 = bytesSource.get();
        // The context source must be a ContextProvider, or this cast throws ClassCastException.
        Context context = ((ContextProvider) contextSource).getContext();
        Object obj2 = builderSource.get();
        FirebaseSessionsData firebasesessionsdata = SessionDataResolver.resolve(dataSource);
        Object obj3 = countSource.get();

        // Each cast throws ClassCastException at once if its source returned a different type.
        obj = (PackStateHolder) obj;
        obj1 = (NamespaceCodec) obj1;
        obj2 = (ResourceBuilder) obj2;
        obj3 = (ResourceCounter) obj3;
        // A given name selects a subdirectory of the external files directory
        if (s != null) {
            File file = new File(context.getExternalFilesDir(null), s);
            return new MetadataStore(file, (PackStateHolder) obj, (NamespaceCodec) obj1, context,
									 (ResourceBuilder) obj2, firebasesessionsdata,
									 (ResourceCounter) obj3);
        }

        return new MetadataStore(context.getExternalFilesDir(null),
				(PackStateHolder) obj, (NamespaceCodec) obj1, context,
				(ResourceBuilder) obj2, firebasesessionsdata,
				(ResourceCounter) obj3);
    }

    public ClearMetadataFactory(ResultSource name, ResultSource pack,
    							ResultSource bytes,
    							ResultSource context,
    							ResultSource builder,
    							ResultSource data,
    							ResultSource count) {
        nameSource = name;
        packSource = pack;
        bytesSource = bytes;
        contextSource = context;
        builderSource = builder;
        dataSource = data;
        countSource = count;
    }
}
