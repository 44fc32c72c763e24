/*
 * Maps an integer request type to a RequestHandler, giving each the shared ContextProvider. Only
 * the FIDO handler also receives the autoLaunchFido flag.
 */
package o;

public final class RequestHandlerFactory {
    private final boolean autoLaunchFido;
    private final ContextProvider contextProvider;

    public RequestHandlerFactory(ContextProvider contextProvider, boolean autoLaunchFido) {
        this.contextProvider = contextProvider;
        this.autoLaunchFido = autoLaunchFido;
    }

    public RequestHandlerFactory(ContextProvider contextProvider) {
        // Defaults autoLaunchFido to true.
        this(contextProvider, true);
    }

    public final RequestHandler create(int type) {
        if (type == 1) {
            return (RequestHandler) new TypeOneRequestHandler(this.contextProvider);
        }
        if (type == 2 || type == 3 || type == 4) {
            return (RequestHandler) new FidoRequestHandler(this.contextProvider, this.autoLaunchFido);
        }
        if (type == 6) {
            return (RequestHandler) new TypeSixRequestHandler(this.contextProvider);
        }
        // Every type other than 1 through 4, 6 and 7, including 5, 0 and negative values, gets
        // DefaultRequestHandler.
        if (type != 7) {
            return (RequestHandler) new DefaultRequestHandler(this.contextProvider);
        }
        return (RequestHandler) new TypeSevenRequestHandler(this.contextProvider);
    }
}
