/*
 * Describes one key as immutable data: its type URL, key data, material type, output prefix type
 * and an optional id requirement, plus parameters looked up from the type URL. Instances come only
 * from create, which checks that an id requirement is present exactly when the prefix type is not
 * RAW.
 */
package o;

import java.security.GeneralSecurityException;

public final class KeysetEntry implements KeyParameters {
    private final Action2 keyData;
    private final KeyMaterialType keyMaterialType;
    private final Integer parameterIndex;
    private final ParametersSpec parameters;
    private final OutputPrefixType prefixType;
    private final String typeUrl;

    /**
     * Parameters are resolved from the type URL once, here, so getParameters returns the same
     * object on every call.
     */
    private KeysetEntry(String typeUrl, Action2 keyData, KeyMaterialType keyMaterialType, OutputPrefixType prefixType, Integer parameterIndex) {
        this.typeUrl = typeUrl;
        this.parameters = ParametersSpecs.fromTypeUrl(typeUrl);
        this.keyData = keyData;
        this.keyMaterialType = keyMaterialType;
        this.prefixType = prefixType;
        this.parameterIndex = parameterIndex;
    }

    public static KeysetEntry create(String typeUrl, Action2 keyData, KeyMaterialType keyMaterialType, OutputPrefixType prefixType, Integer parameterIndex) throws GeneralSecurityException {
        // RAW keys must have a null parameterIndex and every other prefix type must have one; for
        // example, TINK with null or RAW with 7 throws GeneralSecurityException.
        if (prefixType == OutputPrefixType.RAW) {
            if (parameterIndex != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (parameterIndex == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new KeysetEntry(typeUrl, keyData, keyMaterialType, prefixType, parameterIndex);
    }

    public final Action2 getKeyData() {
        return this.keyData;
    }

    public final String getTypeUrl() {
        return this.typeUrl;
    }

    @Override
    public final ParametersSpec getParameters() {
        return this.parameters;
    }

    public final OutputPrefixType getOutputPrefixType() {
        return this.prefixType;
    }

    public final KeyMaterialType getKeyMaterialType() {
        return this.keyMaterialType;
    }

    /**
     * Returns parameterIndex, which create guarantees is null exactly for RAW keys.
     */
    public final Integer getIdRequirement() {
        return this.parameterIndex;
    }
}
