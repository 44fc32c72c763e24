/*
 * Builds a RuleGroup that ties one condition, a key matched against a value, to an option rule on
 * a target field looked up in the constructor's map. The group always has match-all set. Its rule
 * list is empty when the target key is not in the map.
 */
package o;

import com.brilerel.app.models.forms.DropdownOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FieldLabelValueViewHolder_ViewBinding {
	private Map<String, FieldEntry> fields;

	public FieldLabelValueViewHolder_ViewBinding(Map<String, FieldEntry> fields) {
		this.fields = fields;
	}

	public RuleGroup createRuleGroup(String condKey, String condValue,
										  List<DropdownOptions> targets, String target) {
		RuleGroup group = new RuleGroup();
		group.setConditions(buildConditions(condKey, condValue), defaultOperator());
		group.setRules(buildRules(targets, target));
		group.setMatchAll(true);
		return group;
	}

	private ArrayList<FieldRule> buildRules(List<DropdownOptions> options, String fieldKey) {
		ArrayList<FieldRule> list = new ArrayList<>();
		FieldEntry field = fields.get(fieldKey);
		if (field != null) {
			list.add(new OptionRule(field, options, true));
		}
		return list;
	}

	private LogicalOperator defaultOperator() {
		// The operator depends on the declaration order of LogicalOperator; reordering its
		// constants changes which one is used.
		return LogicalOperator.values()[1];
	}

	private ArrayList<FieldCondition> buildConditions(String key, String value) {
		ArrayList<FieldCondition> list = new ArrayList<>();
		// FieldCondition takes the value first, then the key.
		list.add(new FieldCondition(value, key));
		return list;
	}
}
