/*
 * Hosts a multi-step result flow whose type is read from the intent action. onCreate first updates
 * a shared launch flag, then checks access. If access is denied, it shows a message and finishes.
 * Otherwise it builds a flow factory for the parsed type and starts the flow with this activity as
 * the callback. Activity results are forwarded to the running flow, and both a result and a cancel
 * finish the activity.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.brilerel.app.R;

import common.BaseActivity;
import common.StringResources;
import o.ClientInfo;

public class ResultFlowActivity extends BaseActivity implements FlowHost, ResultFlow.Callback<Object>
{
    private Context context;
    private FlowFactory flowFactory;
    private FlowConfig.Type flowType;
    private ResultFlow<Object> resultFlow;
    
    @Override
    public void onCreate(final Bundle bundle) {
        // The previous launch flag is read and then cleared before super.onCreate. Afterwards it
        // is set again only if this activity is the task root or the flag had been set before.
        final boolean wasSet = LaunchState.Store.getInstance().isSet();
        LaunchState.Store.getInstance().set(false);
        super.onCreate(bundle);
        if (this.isTaskRoot() || wasSet) {
            LaunchState.Store.getInstance().set(true);
        }
        this.context = this;
        if (AccessCheck.with(this).isAllowed(this.context)) {
            this.readFlowType(this.getIntent());
            this.createFlowFactory();
            // If no flow type could be parsed, the factory is still built but no flow is started.
            if (this.flowType != null) {
                this.startFlow();
            }
        }
        else {
            Toast.makeText(this.context, StringResources.get(this.context, R.string.no_access_message), Toast.LENGTH_SHORT).show();
            AccessDeniedHandler.getInstance().handle(this.context);
            this.finish();
        }
    }
    
    private void createFlowFactory() {
        this.flowFactory = new FlowFactory(this.flowType);
    }
    
    private void startFlow() {
        this.resultFlow = this.flowFactory.create(this.context);
        final ResultFlow<Object> resultFlow = this.resultFlow;
        if (resultFlow != null) {
            // The flow starts with a null first argument and this activity as the callback, so its
            // outcome reaches onResult or onCancelled.
            resultFlow.start(null, this);
        }
    }
    
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        final ResultFlow<Object> resultFlow = this.resultFlow;
        if (resultFlow != null) {
            // Results are forwarded only while a flow exists; without one they are dropped.
            resultFlow.handleActivityResult(requestCode, resultCode, intent);
        }
    }
    
    // The flow type is taken from the intent action.
    private void readFlowType(final Intent intent) {
        if (intent == null) {
            this.finish();
        }
        // Any exception here, such as an action that names no Type constant or a missing action,
        // is swallowed and leaves flowType null.
        try {
            this.flowType = FlowConfig.Type.valueOf(intent.getAction());
        }
        catch (Exception ex) {}
    }
    
    @Override
    public void onCancelled() {
        this.finish();
    }
    
    @Override
    public void onResult(final ClientInfo<Object> result) {
        this.finish();
    }
}
