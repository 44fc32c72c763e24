package o;

import android.content.Context;

/**
 * An interface for resolving a result from a request in a given context.
 */
public interface Resolver {
    /**
     * An implementation of resolver that always resolves to null.
     */
    Resolver NONE = (request, context) -> null;

    /**
     * Resolves a result for the given request.
     * @param request the request to resolve.
     * @param context the context to resolve in.
     * @return the resolved result, or null.
     */
    ResolveResult resolve(ResolveRequest request, Context context);
}
