/*
 * Turns a view type into a view holder. create picks the map or agenda family by isMapView. Each
 * family compares viewType against its enum's type codes in a fixed order, inflates that branch's
 * layout and wraps the binding in the matching holder class. Unmatched codes fall through to each
 * family's default holder, so no view type is rejected.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class ViewHolderFactory {
    public final BaseViewHolder create(ViewGroup viewGroup, int viewType, boolean isMapView) {
        Intrinsics.extraCallback(viewGroup, "viewGroup");
        // isMapView alone chooses the family; viewType is only read inside the chosen method.
        return isMapView ? createMapViewHolder(viewGroup, viewType) : createAgendaViewHolder(viewGroup, viewType);
    }

    /**
     * Checks HEADER, PENDING, COMPLETED and OVERDUE in that order, so if two shared a type code
     * the earlier branch would win. Any other code, including one only map items use, gets
     * AgendaDefaultViewHolder.
     */
    private final BaseViewHolder createAgendaViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        String message = "inflate(\n               \u2026  false\n                )";
        if (viewType == AgendaItemType.HEADER.getAgendaType()) {
            // Each branch inflates through DataBindingUtil with the inflater and viewGroup. It
            // passes the binding and the shared message to Intrinsics.extraCallbackWithResult,
            // then casts the binding to the type its holder needs. A binding of another type would
            // throw ClassCastException at that cast.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131558583, viewGroup, false);
            Intrinsics.extraCallbackWithResult(binding, message);
            return new AgendaHeaderViewHolder((SeekPanelBinding) binding);
        } else if (viewType == AgendaItemType.PENDING.getAgendaType()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131558584, viewGroup, false);
            Intrinsics.extraCallbackWithResult(binding, message);
            return new AgendaPendingViewHolder((PlaybackControlsBinding) binding);
        } else if (viewType == AgendaItemType.COMPLETED.getAgendaType()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131558579, viewGroup, false);
            Intrinsics.extraCallbackWithResult(binding, message);
            return new AgendaCompletedViewHolder((AgendaCompletedItemBinding) binding);
        } else if (viewType == AgendaItemType.OVERDUE.getAgendaType()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131558585, viewGroup, false);
            Intrinsics.extraCallbackWithResult(binding, message);
            return new AgendaOverdueViewHolder((PlaybackControlsImpl) binding);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131558581, viewGroup, false);
            Intrinsics.extraCallbackWithResult(binding, message);
            return new AgendaDefaultViewHolder((DefaultItemBinding) binding);
        }
    }

    /**
     * Map items have no header branch. PENDING, COMPLETED and OVERDUE are matched by their map
     * codes, and everything else becomes a MapDefaultViewHolder.
     */
    private final BaseViewHolder createMapViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        String message = "inflate(\n               \u2026  false\n                )";
        if (viewType == MapStatusType.PENDING.getMapType()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131559072, viewGroup, false);
            Intrinsics.extraCallbackWithResult(binding, message);
            return new MapPendingViewHolder((MapPendingItemBinding) binding);
        } else if (viewType == MapStatusType.COMPLETED.getMapType()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131559069, viewGroup, false);
            Intrinsics.extraCallbackWithResult(binding, message);
            return new MapCompletedViewHolder((MapCompletedItemBinding) binding);
        } else if (viewType == MapStatusType.OVERDUE.getMapType()) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131559073, viewGroup, false);
            Intrinsics.extraCallbackWithResult(binding, message);
            return new MapOverdueViewHolder((MapOverdueItemBinding) binding);
        } else {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, 2131559070, viewGroup, false);
            Intrinsics.extraCallbackWithResult(binding, message);
            return new MapDefaultViewHolder((MapDefaultItemBinding) binding);
        }
    }
}
