/*
 * Abstract view lookup for a fragment container; loadAnimation uses findViewById to locate the
 * fragment's container view, and instantiate delegates to Fragment.instantiate.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class AudioAttributesCompatParcelizer {

    @Deprecated
    public Fragment instantiate(Context context, String className, Bundle arguments) {
        return Fragment.instantiate(context, className, arguments);
    }

    public abstract View findViewById(int id);

    public abstract boolean hasView();

}
