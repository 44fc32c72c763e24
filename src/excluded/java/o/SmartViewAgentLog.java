/*
 * Agent log for the smart view sub-menu screen. It carries a layout resource id that can be
 * replaced and always reports SUB_MENU_SMART_VIEW as its transaction state.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SmartViewAgentLog extends BaseAgentLog {
    private int layoutId;

    public SmartViewAgentLog(String screenId) {
        super(screenId);
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        // Default layout resource id, kept until setLayoutId replaces it.
        this.layoutId = 2131099737;
    }

    public final void setLayoutId(int newValue) {
        this.layoutId = newValue;
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public TransactionState getTransactionState() {
        // Fixed for every instance regardless of screenId or layoutId.
        return TransactionState.SUB_MENU_SMART_VIEW;
    }
}
