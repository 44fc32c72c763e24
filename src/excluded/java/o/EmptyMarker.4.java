package o;

public final class EmptyMarker {}
