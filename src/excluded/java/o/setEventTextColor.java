/*
 * Abstract RecyclerView view holder; each subclass binds one parseJWT item and can use the
 * protected listener field.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class setEventTextColor extends RecyclerView.ViewHolder {
    protected parseJWT listener;

    public abstract void onNavigationEvent(parseJWT item);

    public setEventTextColor(View view) {
        super(view);
    }
}
