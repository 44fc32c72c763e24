/*
 * Declares a one-method callback that receives an OpeningHours and a BuildContext.
 */
package o;

interface Period$Builder {
    void onNavigationEvent(OpeningHours openingHours, BuildContext buildContext);
}
