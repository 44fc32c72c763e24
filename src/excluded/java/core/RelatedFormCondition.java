/*
 * Condition met when the repository, queried by the stored query's type and optional first
 * argument, holds a form whose id equals the id of the query's own first related form.
 */
package core;

import android.content.Context;

import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.List;

public final class RelatedFormCondition implements ContextCondition {
    private final RelatedFormsQuery source;

    public RelatedFormCondition(RelatedFormsQuery relatedFormsQuery) {
        this.source = relatedFormsQuery;
    }

    @Override
    public boolean isMet(Context context) {
        RelatedFormsQuery query = this.source;
        // With no query the condition never holds.
        if (query == null) {
            return false;
        }
        String[] args = query.getArgs();
        String firstArg = (args == null || args.length == 0) ? null : query.getArgs()[0];
        boolean noArg = firstArg == null || firstArg.length() == 0;
        int typeId = query.getTypeId();
        List<RelatedFormsData> list;
        // An empty or missing first argument selects the type-only lookup; otherwise the first
        // argument narrows the lookup.
        if (noArg) {
            list = RelatedFormsRepository.getRelatedForms(context, typeId);
        } else {
            list = RelatedFormsRepository.getRelatedForms(context, typeId, firstArg);
        }
        // An empty or null repository result means no match is possible.
        if (list == null || list.isEmpty()) {
            return false;
        }
        RelatedFormsData[] forms = this.source.getRelatedForms();
        RelatedFormsData firstForm;
        if (forms == null || forms.length == 0) {
            firstForm = null;
        } else {
            firstForm = this.source.getRelatedForms()[0];
        }
        // Entries with empty ids are skipped; if the query has no forms of its own, firstForm is
        // null, equals(null) is false, and the result is false.
        for (RelatedFormsData relatedFormsData : list) {
            String id = relatedFormsData.getId();
            if (!(id == null || id.length() == 0)
                    && relatedFormsData.getId().equals(firstForm != null ? firstForm.getId() : null)) {
                return true;
            }
        }
        return false;
    }
}
