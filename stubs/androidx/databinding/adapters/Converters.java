// Stand-in for androidx.databinding.adapters.Converters (the data-binding adapters are not
// served): the conversion that the bindings call.
package androidx.databinding.adapters;

import android.content.res.ColorStateList;

public class Converters {
    private Converters() {
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
