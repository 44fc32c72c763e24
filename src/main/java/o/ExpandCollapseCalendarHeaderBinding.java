package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

/**
 * Binding of layout expand_collapse_calendar_header, which DataBinderMapperImpl builds: the
 * calendar header's views in the slots of CalendarHeaderBinding. The layout binds no expressions,
 * so there is nothing to rebind.
 */
public class ExpandCollapseCalendarHeaderBinding extends CalendarHeaderBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        int[] ids = {R.id.calendar_collapsed_row, R.id.calendar_agenda_tab, R.id.calendar_agenda_label, R.id.calendar_divider,
                R.id.calendar_header_background, R.id.calendar_map_tab, R.id.calendar_week_recycler, R.id.calendar_expand_toggle,
                R.id.calendar_month_recycler, R.id.calendar_expanded_header, R.id.calendar_navigation_row, R.id.calendar_picker_button,
                R.id.calendar_map_label, R.id.calendar_title, R.id.calendar_collapsed_controls, R.id.calendar_prev,
                R.id.calendar_view_tabs, R.id.calendar_next, R.id.calendar_title_row, R.id.calendar_today, R.id.calendar_week_days};
        for (int slot = 0; slot < ids.length; slot++) {
            VIEWS_WITH_IDS.put(ids[slot], slot + 1);
        }
    }

    public ExpandCollapseCalendarHeaderBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, VIEWS_WITH_IDS));
    }

    private ExpandCollapseCalendarHeaderBinding(BindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (LinearLayout) views[1], (LinearLayout) views[2], (TextView) views[3], (View) views[4],
                (RelativeLayout) views[5], (LinearLayout) views[6], (RecyclerView) views[7], (ImageView) views[8], (RecyclerView) views[9],
                (LinearLayout) views[10], (LinearLayout) views[11], (LinearLayout) views[12], (TextView) views[13], (TextView) views[14],
                (LinearLayout) views[15], (ImageView) views[16], (LinearLayout) views[17], (ImageView) views[18], (LinearLayout) views[19],
                (TextView) views[20], (RecyclerView) views[21]);
        // The root's layout tag has told the mapper which binding to build; the binding takes its
        // place on the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
