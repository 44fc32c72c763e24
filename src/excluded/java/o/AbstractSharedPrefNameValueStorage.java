/*
 * Builds the view holder for a widget type id by inflating that type's layout with an inflater
 * from the parent's context. Layout-id types go through performPause.onNavigationEvent with the
 * parent and false, and the result is cast to the matching binding class. Banner, lead,
 * opportunity, metrics, counter and distance types use their binding's own inflate(inflater) with
 * no parent. An id that matches nothing still gets a speedometer holder.
 */
package o;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;

public final class AbstractSharedPrefNameValueStorage {
    /**
     * The id is compared against each WidgetType's getWidgetType in this order, and the first
     * match wins. If two types ever shared an id, the earlier branch would take it.
     */
    public final BaseViewHolder createViewHolder(ViewGroup viewGroup, int i) {
        licenseKey.extraCallback(viewGroup, "viewGroup");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        if (i == WidgetType.SPEEDOMETER.getWidgetType()) {
            // The layout id and the cast must change together; a layout whose binding is not
            // SpeedometerBinding would throw ClassCastException here. The same holds for each
            // layout-id branch below.
            ViewDataBinding binding = performPause.onNavigationEvent(inflater, R.layout.widget_speedometer, viewGroup, false);
            // Each binding is passed, along with a label naming its inflate expression, to this
            // check before the holder is built.
            licenseKey.extraCallbackWithResult(binding, "inflate(\n               \u2026, false\n                )");
            return new SpeedometerViewHolder((SpeedometerBinding) binding);
        }
        if (i == WidgetType.LABEL.getWidgetType()) {
            ViewDataBinding binding = performPause.onNavigationEvent(inflater, R.layout.carousel_label, viewGroup, false);
            licenseKey.extraCallbackWithResult(binding, "inflate(\n               \u2026, false\n                )");
            return new LabelViewHolder((LabelBinding) binding);
        } else if (i == WidgetType.FUEL.getWidgetType()) {
            ViewDataBinding binding = performPause.onNavigationEvent(inflater, R.layout.widget_fuel, viewGroup, false);
            licenseKey.extraCallbackWithResult(binding, "inflate(\n               \u2026, false\n                )");
            return new FuelViewHolder((FuelBinding) binding);
        } else if (i == WidgetType.WEB_VIEW_STANDARD.getWidgetType()) {
            ViewDataBinding binding = performPause.onNavigationEvent(inflater, R.layout.widget_web_view_standard, viewGroup, false);
            licenseKey.extraCallbackWithResult(binding, "inflate(\n               \u2026lse\n                    )");
            return new WebViewStandardViewHolder((WebViewStandardBinding) binding);
        } else if (i == WidgetType.WEB_VIEW_EXTENDED.getWidgetType()) {
            ViewDataBinding binding = performPause.onNavigationEvent(inflater, R.layout.widget_web_view_extended, viewGroup, false);
            licenseKey.extraCallbackWithResult(binding, "inflate(\n               \u2026  false\n                )");
            return new WebViewExtendedViewHolder((WebViewExtendedBinding) binding);
        } else if (i == WidgetType.TASK_LIST.getWidgetType()) {
            ViewDataBinding binding = performPause.onNavigationEvent(inflater, R.layout.widget_recent_follow_up_tasks, viewGroup, false);
            licenseKey.extraCallbackWithResult(binding, "inflate(\n               \u2026  false\n                )");
            return new TaskListViewHolder((TaskListBinding) binding);
        } else if (i == WidgetType.LAUNCHER.getWidgetType()) {
            ViewDataBinding binding = performPause.onNavigationEvent(inflater, R.layout.widget_launcher, viewGroup, false);
            licenseKey.extraCallbackWithResult(binding, "inflate(\n               \u2026  false\n                )");
            return new LauncherViewHolder((LauncherBinding) binding);
        } else {
            // Square and wide banners share one binding and one holder class, so here they differ
            // only by their type id.
            if ((i == WidgetType.BANNER_WIDGET_SQUARE.getWidgetType()) || i == WidgetType.BANNER_WIDGET_WIDE.getWidgetType()) {
                // Unlike the layout-id branches, these bindings are inflated from the inflater
                // alone, without the parent.
                BannerBaseBinding binding = BannerBaseBinding.inflate(inflater);
                licenseKey.extraCallbackWithResult(binding, "inflate(inflater)");
                return new BannerSlideHolder(binding);
            } else if (i == WidgetType.LEAD_LIST.getWidgetType()) {
                LeadListBinding binding = LeadListBinding.inflate(inflater);
                licenseKey.extraCallbackWithResult(binding, "inflate(inflater)");
                return new LeadListViewHolder(binding);
            } else if (i == WidgetType.LEAD_SHORTCUT.getWidgetType()) {
                LeadShortcutBinding binding = LeadShortcutBinding.inflate(inflater);
                licenseKey.extraCallbackWithResult(binding, "inflate(inflater)");
                return new LeadShortcutViewHolder(binding);
            } else if (i == WidgetType.OPPORTUNITY_WIDGET.getWidgetType()) {
                OpportunityWidgetBinding binding = OpportunityWidgetBinding.inflate(inflater);
                licenseKey.extraCallbackWithResult(binding, "inflate(inflater)");
                return new OpportunityWidgetViewHolder(binding);
            } else if (i == WidgetType.KEY_LEAD_METRICS.getWidgetType()) {
                KeyLeadMetricsBinding binding = KeyLeadMetricsBinding.inflate(inflater);
                licenseKey.extraCallbackWithResult(binding, "inflate(inflater)");
                return new KeyLeadMetricsViewHolder(binding);
            } else if (i == WidgetType.SMART_VIEW_COUNTER.getWidgetType()) {
                SmartViewCounterBinding binding = SmartViewCounterBinding.inflate(inflater);
                licenseKey.extraCallbackWithResult(binding, "inflate(inflater)");
                return new SmartViewCounterViewHolder(binding);
            } else if (i == WidgetType.DISTANCE_TRAVELLED.getWidgetType()) {
                DistanceTravelledBinding binding = DistanceTravelledBinding.inflate(inflater);
                licenseKey.extraCallbackWithResult(binding, "inflate(inflater)");
                return new DistanceTravelledViewHolder(binding);
            } else {
                // The fallback repeats the speedometer branch, so an unknown id such as a new
                // WidgetType with no branch shows a speedometer instead of throwing.
                ViewDataBinding binding = performPause.onNavigationEvent(inflater, R.layout.widget_speedometer, viewGroup, false);
                licenseKey.extraCallbackWithResult(binding, "inflate(\n               \u2026, false\n                )");
                return new SpeedometerViewHolder((SpeedometerBinding) binding);
            }
        }
    }
}
