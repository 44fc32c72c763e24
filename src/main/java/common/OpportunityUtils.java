package common;

import android.content.Context;

import o.OpportunityType;
import o.OpportunityTypeRepository;

/**
 * Opportunity facts the task screens show.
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
}
