/*
 * Checks each binding's presence in turn and reports a SchemeParams after every check. buildParams
 * first resets the two name lists. For each binding it calls isPresent, treats any exception as
 * absent, and files the binding's name as active or inactive. It then builds a SchemeParams with
 * the account id, that binding's result, the binding count and both lists, hands it to the
 * optional callback, and returns the last one built.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class DayPlanTaskCountAndApproxTime implements AuthenticationScheme {
    private final String accountId;
    /**
     * Callbacks fire and names are recorded in the order of this list.
     */
    private final List<LeadsNearMeActivity_ViewBinding> bindings;
    /**
     * These lists are cleared at the start of every buildParams call, so each call records only its
     * own names.
     */
    private final List<String> inactiveNames = new ArrayList<>();
    private final List<String> activeNames = new ArrayList<>();

    public DayPlanTaskCountAndApproxTime(String accountId, List<LeadsNearMeActivity_ViewBinding> bindings) {
        this.accountId = accountId;
        this.bindings = bindings;
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public SchemeParams buildParams(Context context, ParamsCalculateCallback<SchemeParams> paramsCalculateCallback) {
        boolean isPresent;
        inactiveNames.clear();
        activeNames.clear();
        // With no bindings the loop never runs, so this inactive SchemeParams is the one returned.
        SchemeParams param = createParams(false);
        for (LeadsNearMeActivity_ViewBinding binding : bindings) {
            try {
                isPresent = binding.isPresent(context);
            } catch(Exception e) {
                isPresent = false;
            }
            recordName(isPresent, binding.getName());
            // Each SchemeParams is given the same two list fields, which keep growing as the loop
            // goes on; only the isActive flag is specific to the current binding.
            param = createParams(isPresent);
            if (paramsCalculateCallback != null) {
                paramsCalculateCallback.onParamsCalculated(param);
            }
        }
        return param;
    }

    private void recordName(boolean isPresent, String name) {
        if (isPresent) {
            activeNames.add(name);
        } else {
            inactiveNames.add(name);
        }
    }

    private SchemeParams createParams(boolean isActive) {
        return new SchemeParams(
            getAccountId(),
            isActive,
            getBindingCount(),
            inactiveNames,
            activeNames);
    }

    @Override
    public int getBindingCount() {
        return bindings.size();
    }
}
