/*
 * Turns a schema fetched by a wrapped fetcher into widget fields grouped by level. fetch() calls
 * the inner fetcher and returns any error as is. Otherwise it walks the schema's field tree with
 * collectFields, where nesting depth n takes the level named by statusNames at index n. If no
 * STATUS-level fields come out, three zero-count defaults are added. Then each STATUS field gets
 * an icon resource picked by its lowercased name. Each call builds a new result map, and
 * statusNames is only read.
 */
package common;

import com.brilerel.app.models.homepages.OpportunityWidgetField;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class OpportunityWidgetLoader implements DataFetcher<HashMap<FieldLevel, List<OpportunityWidgetField>>> {
    /**
     * Ordered level names indexed by nesting depth; depth 0 is the top-level fields, and a depth
     * past the end of this list stops the walk.
     */
    private final List<String> statusNames;
    private final DataFetcher<SchemaResponse> fetcher;

    public OpportunityWidgetLoader(List<String> statusNames, DataFetcher<SchemaResponse> fetcher) {
        this.statusNames = statusNames;
        this.fetcher = fetcher;
    }

    @Override
    public FetchResult<HashMap<FieldLevel, List<OpportunityWidgetField>>> fetch() {
        FetchResult<SchemaResponse> schema = fetcher.fetch();
        if (schema.getError() != null) {
            // The data is dropped on error, so callers see a null map alongside the inner
            // fetcher's error.
            return new FetchResult<>(null, schema.getError());
        }
        HashMap<FieldLevel, List<OpportunityWidgetField>> result = new HashMap<>();
        SchemaResponse loadedSchema = schema.getData();
        OpportunitySchema opportunitySchema;
        // A null response or null schema gives a null list, so collectFields adds nothing and the
        // STATUS defaults below are used.
        List<SchemaField> currentSchemaFields = (loadedSchema == null || (opportunitySchema = loadedSchema.getSchema()) == null) ? null : opportunitySchema.getFields();
        // Starts at depth 0 with no parent, so top-level fields get null parent name and level.
        collectFields(0, currentSchemaFields, result, (OpportunityWidgetField) null);
        // Only the STATUS list is checked; fields at other levels do not stop the defaults from
        // being added.
        boolean summaryFieldsAreEmpty = ((Collection) result.get(FieldLevel.STATUS)) == null || ((Collection) result.get(FieldLevel.STATUS)).isEmpty();
        if (summaryFieldsAreEmpty) {
            addDefaultStatuses(result);
        }
        // Runs after the defaults are added, so default status fields get icons as well.
        assignIcons((List) result.get(FieldLevel.STATUS));
        return new FetchResult<>(result, null);
    }

    private final void addDefaultStatuses(HashMap<FieldLevel, List<OpportunityWidgetField>> result) {
        List<OpportunityWidgetField> summaryFields = new ArrayList<>();
        // The list keeps this order: Won, Open, Lost.
        String[] names = {"Won", "Open", "Lost"};
        for (int i = 0; i < 3; i++) {
            String name = names[i];
            OpportunityWidgetField element = new OpportunityWidgetField();
            element.setDisplayName(name);
            element.setName(name);
            element.setCount(0);
            element.setLevel(FieldLevel.STATUS);
            summaryFields.add(element);
        }
        result.put(FieldLevel.STATUS, summaryFields);
    }

    private final void assignIcons(List<OpportunityWidgetField> summaryFields) {
        if (summaryFields != null) {
            for (OpportunityWidgetField field : summaryFields) {
                String name = field.getName();
                if (name != null) {
                    // Locale.ROOT keeps the lowercasing independent of the device language, so a
                    // name like "OPEN" still becomes "open" under a Turkish locale.
                    String lowered = name.toLowerCase(Locale.ROOT);
                    name = lowered;
                }
                String lowerName = name;
                if (lowerName != null) {
                    // Dispatches on the hash, then confirms with equals. A match sets that
                    // status's icon and continues to the next field, skipping the fallback below.
                    // For example, "Won" lowercases to "won" and takes the third branch. A null
                    // name or an unmatched name falls through to the fallback.
                    switch (lowerName.hashCode()) {
                        case 3327780:
                            if (lowerName.equals("lost")) {
                                field.setIcon(2131231884);
                                continue;
                            }
                            break;
                        case 3417674:
                            if (lowerName.equals("open")) {
                                field.setIcon(2131231886);
                                continue;
                            }
                            break;
                        case 117910:
                            if (lowerName.equals("won")) {
                                field.setIcon(2131231887);
                                continue;
                            }
                            break;
                    }
                }
                // fallback icon for any other status
                field.setIcon(2131231638);
            }
        }
    }

    // Builds widget fields for the level at nestingLevel and recurses into child fields.
    private final void collectFields(int nestingLevel, List<? extends SchemaField> fields, HashMap<FieldLevel, List<OpportunityWidgetField>> result, OpportunityWidgetField parent) {
        // A null child list ends this branch of the recursion.
        if (fields == null) return;
        List<OpportunityWidgetField> collected = new ArrayList<>();
        boolean inRange = false;
        // A null statusNames counts as size 0, so no depth is in range and nothing is collected.
        if (nestingLevel >= 0 && nestingLevel < (statusNames != null ? statusNames.size() : 0)) {
            inRange = true;
        }
        FieldLevel level = inRange ? FieldLevel.Companion.fromName(statusNames != null ? (String) statusNames.get(nestingLevel) : null) : null;
        // An out-of-range depth or a name fromName does not recognise returns here, which drops
        // this depth and every deeper one.
        if (level == null) return;
        for (SchemaField f : fields) {
            OpportunityWidgetField oppWidgetField = new OpportunityWidgetField();
            oppWidgetField.setDisplayName(f.getName());
            oppWidgetField.setName(f.getName());
            oppWidgetField.setCount(f.getCount());
            oppWidgetField.setLevel(level);
            oppWidgetField.setParentName(parent != null ? parent.getName() : null);
            oppWidgetField.setParentLevel(parent != null ? parent.getLevel() : null);
            ChildFieldGroup subOpp = f.getChildren();
            Collection children = subOpp != null ? subOpp.getFields() : null;
            boolean noChildren = true;
            if (children != null) {
                if (!children.isEmpty()) {
                    noChildren = false;
                }
            }
            // Recursion runs only for a non-empty child group. The children are written into
            // result under the deeper level before this field is added to its own level.
            if (noChildren ^ true) {
                ChildFieldGroup nestedField = f.getChildren();
                collectFields(nestingLevel + 1, nestedField != null ? nestedField.getFields() : null, result, oppWidgetField);
            }
            collected.add(oppWidgetField);
        }
        // Appends to any list already stored for this level instead of replacing it, because
        // sibling subtrees each call this method for the same depth. For example, two STATUS
        // fields with two children each leave four fields at the next level. Two depths that map
        // to the same level merge in the same way.
        List<OpportunityWidgetField> existing = new ArrayList<>();
        List prevFields = result.get(level);
        if (prevFields != null) {
            existing.addAll(prevFields);
        }
        existing.addAll(collected);
        result.put(level, existing);
    }
}
