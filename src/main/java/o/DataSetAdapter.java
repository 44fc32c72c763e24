/*
 * Abstract paging adapter: subclasses must supply getCount and isViewFromObject. Each ViewGroup
 * callback forwards to a deprecated View overload, so a subclass may override either form. Change
 * notifications go first to one optional pager observer, held under the instance lock, and then to
 * any observers registered with the DataSetObservable. Optional hooks default to doing nothing,
 * returning null, a width of 1.0 or position -1.
 */
package o;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

public abstract class DataSetAdapter {
    private final DataSetObservable observable = new DataSetObservable();
    private DataSetObserver viewPagerObserver;

    public abstract boolean isViewFromObject(View view, Object obj);

    @Deprecated
    public void startUpdateView(View view) {
    }

    /**
     * The default path is ViewGroup method to deprecated View method to no-op. An override of
     * either form takes effect.
     */
    public void startUpdate(ViewGroup container) {
        startUpdateView(container);
    }

    @Deprecated
    public Object instantiateItemView(View container, int position) {
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /**
     * Unless one of the two instantiate forms is overridden, this reaches the deprecated version
     * and throws UnsupportedOperationException. destroyItem behaves the same way.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        return instantiateItemView(container, position);
    }

    @Deprecated
    public void destroyItemView(View container, int position, Object object) {
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    @Deprecated
    public void setPrimaryItemView(View container, int position, Object object) {
    }

    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        setPrimaryItemView(container, position, object);
    }

    @Deprecated
    public void finishUpdateView(View container) {
    }

    public void finishUpdate(ViewGroup container) {
        finishUpdateView(container);
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        destroyItemView(container, position, object);
    }

    public int getItemPosition(Object object) {
        return -1;
    }

    public void notifyDataSetChanged() {
        // The pager observer is read under the same lock setViewPagerObserver writes with, and it
        // is notified before the registered observers. The observable is notified outside the
        // lock.
        synchronized (this) {
            DataSetObserver dataSetObserver = this.viewPagerObserver;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        this.observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        this.observable.unregisterObserver(observer);
    }

    /**
     * Only one pager observer is held: a new one replaces the previous one, and null removes it.
     */
    public void setViewPagerObserver(DataSetObserver observer) {
        synchronized (this) {
            this.viewPagerObserver = observer;
        }
    }

    public Parcelable saveState() {
        return null;
    }

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public abstract int getCount();

    public float getPageWidth(int position) {
        return 1.0f;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
