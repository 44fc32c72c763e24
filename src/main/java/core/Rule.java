package core;

import java.util.ArrayList;
import java.util.Map;

import o.FormField;

/**
 * A form rule: when its condition matches the form's field values, its actions apply.
 */
public interface Rule {

    String getId();

    ArrayList<RuleAction> getActions();

    boolean matches(Map<String, FormField> fieldMap);

    void setTriggered(Boolean triggered);
}
