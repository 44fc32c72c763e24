package common;

import android.content.Context;
import android.text.TextUtils;

import com.brilerel.app.R;

import o.OpportunityType;
import o.OpportunityTypeRepository;

/**
 * Opportunity facts the task and opportunity list screens show.
 */
public final class OpportunityUtils {
    private OpportunityUtils() {
    }

    /**
     * The name of the opportunity type with this event code; null when no stored type has it.
     */
    public static String getOpportunityTypeName(Context context, int eventCode) {
        OpportunityType type = OpportunityTypeRepository.getInstance().getType(context, eventCode);
        return type == null ? null : type.getName();
    }

    /**
     * The label of one opportunity of the type: its name, or "Opportunity" where the type or its
     * name is unknown.
     */
    public static String getSingularLabel(Context context, int eventCode) {
        String name = getOpportunityTypeName(context, eventCode);
        return !TextUtils.isEmpty(name) ? name : context.getString(R.string.lable_opportunity_name);
    }

    /**
     * The label of several: the type's plural name, or "Opportunities".
     */
    public static String getPluralLabel(Context context, int eventCode) {
        OpportunityType type = OpportunityTypeRepository.getInstance().getType(context, eventCode);
        return type != null && !TextUtils.isEmpty(type.getPluralName()) ? type.getPluralName()
                : context.getString(R.string.lable_opportunity_plural_name);
    }
}
