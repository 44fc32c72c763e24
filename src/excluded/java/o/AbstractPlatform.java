/*
 * Abstract source of an Android Context and a Loggable, which subclasses must supply.
 */
package o;

import android.content.Context;

abstract class AbstractPlatform {

    abstract Context getContext();

    abstract Loggable getLoggable();
}
