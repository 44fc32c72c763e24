package o;

/**
 * Contract for supplying client information as ClientInfo of ClientDetails.
 */
public interface ClientInfoProvider {
    ClientInfo<ClientDetails> clientInfo();
}
