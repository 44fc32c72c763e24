/*
 * Empty final marker class that only declares it implements ModuleMarker.
 */
package o;

public final class ModuleMarkerThree implements ModuleMarker {}
