/*
 * Declares a data binding base for a layout bound to a HomeRawData value, leaving setHomeRawData
 * to subclasses.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeRawDataBinding extends ViewDataBinding
    {
        protected HomeRawData homeRawData;

        protected HomeRawDataBinding(Object mObjectChange, View mView, int layoutId) {
            super(mObjectChange, mView, layoutId);
        }

        public abstract void setHomeRawData(HomeRawData homeRawData);
    }
