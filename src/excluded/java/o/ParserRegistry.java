/*
 * Keeps its own maps of parsers, key parsers, serializers and deserializers, taken from a
 * configuration at construction, and sends key parsing through the key-parser map. The maps are
 * shallow HashMap copies, so later changes to the configuration's maps do not reach this registry.
 * The static accessors return the registry's own map instances.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Registry of parsers and serializers, copied from a {@link ParserConfig}.
 */
public final class ParserRegistry {
    private final Map parsers;
    private final Map keyParsers;
    private final Map serializers;
    private final Map deserializers;

    ParserRegistry(ParserConfig config, ParserFactory factory) {
        parsers = new HashMap<>(ParserConfig.parsers(config));
        keyParsers = new HashMap<>(ParserConfig.keyParsers(config));
        serializers = new HashMap<>(ParserConfig.serializers(config));
        deserializers = new HashMap<>(ParserConfig.deserializers(config));
    }

    public final ParseResult parse(final Key key, final ParseOptions options) throws GeneralSecurityException {
        // The lookup key pairs the key's class with its key data; when no parser is registered for
        // that pair, parse throws GeneralSecurityException.
        KeyType keyType = new KeyType(key.getClass(), key.getKeyData(), null);

        if (!keyParsers.containsKey(keyType)) {
            throw new GeneralSecurityException("No Key Parser for requested key type " + keyType.toString() + " available");
        }

        return ((KeyParser) keyParsers.get(keyType)).parse(key, options);
    }

    static Map getParsers(ParserRegistry registry) {
        return registry.parsers;
    }

    static Map getDeserializers(ParserRegistry registry) {
        return registry.deserializers;
    }

    static Map getSerializers(ParserRegistry registry) {
        return registry.serializers;
    }

    static Map getKeyParsers(ParserRegistry registry) {
        return registry.keyParsers;
    }
}
