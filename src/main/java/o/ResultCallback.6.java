/*
 * Declares a callback receiving two strings and a Bundle of extras.
 */
package o;

import android.os.Bundle;

interface ResultCallback {
   void onResult(String first, String second, Bundle extras);
}
