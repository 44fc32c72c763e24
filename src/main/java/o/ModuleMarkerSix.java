/*
 * Empty final class carrying no state, only the ModuleMarker type.
 */
package o;

public final class ModuleMarkerSix implements ModuleMarker {}
