/*
 * Two constants, BULK then ROW, so their ordinals are 0 and 1.
 */
package app;

public enum SdkType {

    BULK,
    ROW;

}
