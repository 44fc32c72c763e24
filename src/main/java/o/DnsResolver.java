/*
 * Defines host-name lookup as a single method returning every address found, with DEFAULT
 * resolving through InetAddress.getAllByName. A NullPointerException thrown during that system
 * lookup is rethrown as an UnknownHostException carrying it as cause, so callers only handle the
 * checked exception.
 */
package o;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Domain name service.
 *
 * Allows overriding the behavior of [InetAddress] in a central place.
 */
public interface DnsResolver {
    Holder HOLDER = Holder.INSTANCE;
    DnsResolver DEFAULT = (DnsResolver) new Holder.SystemResolver();

    public List<InetAddress> lookup(String host) throws UnknownHostException;

    /**
     * Holder for [DEFAULT].
     */
    public final class Holder {
        static final Holder INSTANCE = new Holder();

        private Holder() {
        }

        /**
         * Resolver that delegates to [InetAddress.getAllByName].
         */
        static final class SystemResolver implements DnsResolver {
            public SystemResolver() {
            }

            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {

                // Runs outside the try block, so a null hostname fails here with a
                // NullPointerException rather than being converted.
                Intrinsics.checkNotNull(hostname, "hostname");
                try {
                    InetAddress[] allByName = InetAddress.getAllByName(hostname);
                    Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(hostname)");
                    // Arrays.asList gives a fixed-size list backed by the returned array.
                    return Arrays.asList(allByName);
                } catch (NullPointerException e) {

                    UnknownHostException e1 = new UnknownHostException(Preconditions.format("Broken system behaviour for dns lookup of ", hostname));
                    e1.initCause(e);
                    throw e1;
                }
            }
        }
    }
}
