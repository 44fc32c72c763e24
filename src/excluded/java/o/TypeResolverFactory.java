/*
 * Maps a resolve mode to a resolver: local, server, or a composite of both, built by calling this
 * method for each of the two single modes.
 */
package o;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TypeResolverFactory {
    public final TypeResolver resolve(ResolveMode mailMergeType) {
        Intrinsics.checkNotNullParameter(mailMergeType, "mailMergeType");
        switch (mailMergeType) {
            case LOCAL:
                return new LocalResolver();
            case SERVER:
                return new ServerResolver();
            case LOCAL_AND_SERVER:
                TypeResolver local = resolve(ResolveMode.LOCAL);
                TypeResolver server = resolve(ResolveMode.SERVER);
                return new CompositeResolver(local, server);
            default:
                // Reached only for an enum constant with no case above.
                throw new NoWhenBranchMatchedException();
        }
    }
}
