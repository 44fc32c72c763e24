/*
 * Abstract data-binding base for a layout holding one Material Chip. It passes the binding
 * arguments to ViewDataBinding and exposes the chip view.
 */
package core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding extends ViewDataBinding {
    public final Chip chip;

    protected ChipBinding(Object _bindingComponent, View _root, int _localFieldCount, Chip chip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chip = chip;
    }
}
