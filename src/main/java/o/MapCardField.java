package o;

/**
 * A field item whose kind is always MAP_CARD.
 */
public final class MapCardField extends TracingInactiveException {

    public MapCardField(String identifier) {
        super(identifier);
        licenseKey.extraCallback(identifier, "identifier");
    }

    @Override
    public FieldKind getFieldKind() {
        return FieldKind.MAP_CARD;
    }
}
