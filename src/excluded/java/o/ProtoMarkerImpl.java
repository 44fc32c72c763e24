package o;

/**
 * The immutable implementation of {@link ProtoMarker}.
 */
final class ProtoMarkerImpl implements ProtoMarker {
}
