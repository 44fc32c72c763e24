/*
 * Supplies the platform utility for one context and platform id as an ActionResult. get reports
 * status 0 with a one-element list. When the registry first returns null, the lookup builds a
 * SmartViewTheme with two TaskMapTheme entries and then asks the registry once more.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PlatformUtilProvider implements Provider<IPlatformUtil> {
    private Context context;
    private int platformId;

    public PlatformUtilProvider(Context context, int platformId) {
        this.context = context;
        this.platformId = platformId;
    }

    @Override
    public ActionResult<IPlatformUtil> get() {
        ActionResult<IPlatformUtil> actionResult = new ActionResult<>();
        List<IPlatformUtil> list = new ArrayList<>();
        // The single element may be null if both registry lookups return null.
        list.add(getPlatformUtil());
        actionResult.setValues(list);
        actionResult.setStatus(0);
        return actionResult;
    }

    private IPlatformUtil getPlatformUtil() {
        IPlatformUtil findUtil;
        // Locks on this provider, so concurrent calls on the same instance do not both run the
        // setup; other instances are not excluded.
        synchronized (this) {
            findUtil = PlatformRegistry.getInstance().findUtil(this.context, String.valueOf(this.platformId));
            if (findUtil == null) {
                SmartViewTheme smartViewTheme = new SmartViewTheme();

                smartViewTheme.add(new TaskMapTheme(new OpportunityWidgetConfig(this.context), new SocialFields(), new RecordingStepsData()));
                smartViewTheme.add(new TaskMapTheme(new LeadDetailRefreshData(this.context), new SocialFields(), new Day()));
                smartViewTheme.setCallback((SmartViewTheme.Callback) null);

                findUtil = PlatformRegistry.getInstance().findUtil(this.context, String.valueOf(this.platformId));
            }
        }
        return findUtil;
    }
}
