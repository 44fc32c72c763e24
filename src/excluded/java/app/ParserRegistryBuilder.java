/*
 * Gathers value parsers, format parsers, format serializers and value serializers into four maps,
 * each keyed by an index object built from the entry's index type and id. Each register method
 * builds the key and stores the entry when the key is new. For a key already taken, it does
 * nothing if the stored entry and the new one are equal both ways, and otherwise throws
 * GeneralSecurityException. Every register method returns the builder so calls can be chained. The
 * static accessors hand the four maps to ParserRegistry, and the second constructor starts from
 * copies of a registry's maps.
 */
package app;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/**
 * Collects parsers and serializers by their index and rejects a non-equal one for an index that
 * is already taken.
 */
public final class ParserRegistryBuilder {
  /**
   * Despite their names, minHeightResources holds value serializers, iconSizeResources value
   * parsers, sizeResources format parsers and tintSerializers format serializers.
   */
  private final Map minHeightResources;
  private final Map iconSizeResources;
  private final Map sizeResources;
  private final Map tintSerializers;

  public ParserRegistryBuilder() {
    this.minHeightResources = new HashMap<>();
    this.iconSizeResources = new HashMap<>();
    this.sizeResources =
        new HashMap<>();
    this.tintSerializers =
        new HashMap<>();
  }

  public final  ParserRegistryBuilder registerValueParser(
      ValueParser factory)
      throws GeneralSecurityException {
    // Lookups use the index object's equals and hashCode, so two entries with the same index type
    // and id compete for one slot.
    ParserIndex wrapper =
        new ParserIndex(
            factory.getIndexType(), factory.getIndexId(), null);
    if (iconSizeResources
        .containsKey(wrapper)) {
      ValueParser existingFactory =
          (ValueParser) iconSizeResources
              .get(wrapper);
      // Equality is checked in both directions, so registration fails unless each object considers
      // the other equal. Registering the same instance again leaves the map unchanged.
      if (!existingFactory.equals(factory) || !factory.equals(existingFactory)) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal parser for already existing object of type: "
                .concat(wrapper.toString()));
      }
    } else {
      iconSizeResources.put(wrapper, factory);
    }
    return this;
  }

  public final  ParserRegistryBuilder registerFormatParser(FormatParser factory)
      throws GeneralSecurityException {
    ParserIndex wrapper =
        new ParserIndex(factory.getIndexType(), factory.getIndexId(), null);
    if (sizeResources.containsKey(wrapper)) {
      FormatParser existingFactory =
          (FormatParser) sizeResources.get(wrapper);
      if (!existingFactory.equals(factory) || !factory.equals(existingFactory)) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal parser for already existing object of type: "
                .concat(wrapper.toString()));
      }
    } else {
      sizeResources.put(wrapper, factory);
    }
    return this;
  }

  public final  ParserRegistryBuilder registerFormatSerializer(FormatSerializer serializer)
      throws GeneralSecurityException {
    SerializerIndex wrapper =
        new SerializerIndex(
            serializer.getIndexType(), serializer.getIndexId(), null);
    if (tintSerializers
        .containsKey(wrapper)) {
      FormatSerializer existingSerializer =
          (FormatSerializer) tintSerializers.get(wrapper);
      if (!existingSerializer.equals(serializer) || !serializer.equals(existingSerializer)) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal serializer for already existing object of type: "
                .concat(wrapper.toString()));
      }
    } else {
      tintSerializers.put(wrapper, serializer);
    }
    return this;
  }

  public final  ParserRegistryBuilder registerValueSerializer(ValueSerializer manager)
      throws GeneralSecurityException {
    SerializerIndex wrapper =
        new SerializerIndex(manager.getIndexType(), manager.getIndexId(), null);
    if (minHeightResources
        .containsKey(wrapper)) {
      ValueSerializer existingManager =
          (ValueSerializer) minHeightResources
              .get(wrapper);
      if (!existingManager.equals(manager) || !manager.equals(existingManager)) {
        throw new GeneralSecurityException(
            "Attempt to register non-equal serializer for already existing object of type: "
                .concat(wrapper.toString()));
      }
    } else {
      minHeightResources.put(wrapper, manager);
    }
    return this;
  }

  /**
   * HashMap's copy constructor copies the mappings, so later registrations here go into new maps,
   * not into the maps the registry accessors returned. The parser and serializer objects
   * themselves are shared with the registry.
   */
  public ParserRegistryBuilder(ParserRegistry clonedRegistry) {
    this.minHeightResources =
        new HashMap<>(
            ParserRegistry.valueSerializers(clonedRegistry));
    this.iconSizeResources =
        new HashMap<>(
            ParserRegistry.valueParsers(clonedRegistry));
    this.tintSerializers =
        new HashMap<>(
            ParserRegistry.formatSerializers(clonedRegistry));
    this.sizeResources =
        new HashMap<>(
            ParserRegistry.formatParsers(clonedRegistry));
  }

  /**
   * Each of the four accessors returns the builder's own map, not a copy, so changes made through
   * them affect the builder.
   */
  static Map formatParsers(ParserRegistryBuilder builder) {
    return builder.sizeResources;
  }

  static Map valueParsers(ParserRegistryBuilder builder) {
    return builder.iconSizeResources;
  }

  static Map formatSerializers(ParserRegistryBuilder builder) {
    return builder.tintSerializers;
  }

  static Map valueSerializers(ParserRegistryBuilder builder) {
    return builder.minHeightResources;
  }
}
