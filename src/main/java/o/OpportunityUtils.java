package o;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;

/**
 * The labels an opportunity type goes by: its name for one, its plural name for several; the
 * plain "Opportunity" / "Opportunities" where the type or its name is unknown.
 */
public class OpportunityUtils {
    public static String getSingularLabel(Context context, int eventCode) {
        OpportunityType type = OpportunityTypeRepository.getInstance().getType(context, eventCode);
        return type != null && !TextUtils.isEmpty(type.getName()) ? type.getName()
                : context.getString(R.string.lable_opportunity_name);
    }

    public static String getPluralLabel(Context context, int eventCode) {
        OpportunityType type = OpportunityTypeRepository.getInstance().getType(context, eventCode);
        return type != null && !TextUtils.isEmpty(type.getPluralName()) ? type.getPluralName()
                : context.getString(R.string.lable_opportunity_plural_name);
    }
}
