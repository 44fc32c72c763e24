package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o.FormField;
import o.SetValueFieldRuleAction;

@RunWith(RobolectricTestRunner.class)
public class RuleEvaluatorTest {

    /** A rule that holds while its trigger field has the value "on". */
    private static Rule whenOn(String id, String triggerId, RuleAction action) {
        ArrayList<RuleAction> actions = new ArrayList<>();
        actions.add(action);
        return new Rule() {
            public String getId() { return id; }
            public ArrayList<RuleAction> getActions() { return actions; }
            public boolean matches(Map<String, FormField> fields) { return "on".equals(fields.get(triggerId).getValue()); }
            public void setTriggered(Boolean triggered) { }
        };
    }

    @Test
    public void aRuleThatStopsHoldingIsUndoneAndAnotherHoldingRuleOnTheSameFieldReapplies() {
        Context context = RuntimeEnvironment.getApplication();
        Map<String, FormField> fields = new HashMap<>();
        for (String id : new String[]{"first", "second", "target"}) fields.put(id, new FormField(context, id));
        RuleEvaluator evaluator = new RuleEvaluator();
        evaluator.addRule("first", whenOn("r1", "first", new SetValueFieldRuleAction(fields.get("target"), "A", true)));
        evaluator.addRule("second", whenOn("r2", "second", new SetValueFieldRuleAction(fields.get("target"), "B", true)));

        fields.get("first").setValue("on");
        fields.get("second").setValue("on");
        assertTrue(evaluator.evaluateField("first", fields));
        assertTrue(evaluator.evaluateField("second", fields));
        assertEquals(2, evaluator.getRuleSetMap().get("target").size());

        fields.get("first").setValue("off");
        assertTrue(evaluator.evaluateField("first", fields));
        assertEquals("B", fields.get("target").getValue());
        assertEquals(1, evaluator.getRuleSetMap().get("target").size());
    }
}
