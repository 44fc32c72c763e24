/*
 * Callback contract with four hooks; both draw methods share one signature taking the canvas, the
 * RecyclerView, the item view, two float offsets, a vertical position and an active flag.
 */
package o;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Selects, draws and resets item views of a RecyclerView.
 */
public interface ViewDrawListener {

    void resetView(View itemView);

    void drawView(Canvas canvas, RecyclerView recyclerView, View viewHolder, float dX, float dY, int posY, boolean isCurrentlyActive);

    void selectView(View itemView);

    void drawOverView(Canvas canvas, RecyclerView recyclerView, View viewHolder, float dX, float dY, int posY, boolean isCurrentlyActive);
}
