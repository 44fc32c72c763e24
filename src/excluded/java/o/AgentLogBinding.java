/*
 * Abstract data-binding base for a layout holding a NullAgentLog variable, which subclasses
 * receive through setAgentLog.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AgentLogBinding extends ViewDataBinding {
    protected NullAgentLog agentLog;

    public abstract void setAgentLog(NullAgentLog nullAgentLog);

    protected AgentLogBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
