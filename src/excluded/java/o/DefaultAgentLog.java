/*
 * Base RecyclerView holder that keeps one AgentLog; subclasses bind it in bindAgentLog and may
 * store it with setAgentLog for later reads.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class DefaultAgentLog extends RecyclerView.ViewHolder {

    private AgentLog agentLog;

    protected final AgentLog getAgentLog() {
        return this.agentLog;
    }

    protected final void setAgentLog(AgentLog agentLog) {
        this.agentLog = agentLog;
    }

    public abstract void bindAgentLog(AgentLog agentLog);

    public DefaultAgentLog(View itemView) {
        super(itemView);

        // Runs after super has already received the view.
        Preconditions.checkNotNull(itemView, "itemView");
    }
}
