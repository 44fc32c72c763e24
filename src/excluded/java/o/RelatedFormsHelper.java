/*
 * Resolves a display name from the forms of an entity type. Stored forms from
 * RelatedFormsRepository become dynamic FormItems, and default form definitions may be appended
 * when a feature flag and a support check allow. A name is taken only when the final list holds
 * exactly one item. The Companion holds all the logic; getFormName and the two resolve methods are
 * the entry points, and each returns the given default name when forms are disabled or the count
 * is not one.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RelatedFormsHelper {

    /**
     * Single shared instance; the ConstructorMarker argument only routes to the private
     * constructor.
     */
    public static final Companion Companion = new Companion((ConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Maps each default definition to a FormItem with the default form type and its numeric id
         * as a string; an empty provider list gives an empty result.
         */
        private final List<FormItem> toFormItemsFromProviders(Context context, int i, String str) {
            List<DefaultFormDefinition> fetchProviders = fetchProviders(context, i, str);
            List<FormItem> arrayList = new ArrayList<>();
            java.util.Iterator<DefaultFormDefinition> it = fetchProviders.iterator();
            while (it.hasNext()) {
                DefaultFormDefinition definition = it.next();
                FormItem nodeEvents = new FormItem();
                nodeEvents.setDisplayName(definition.getName());
                nodeEvents.setFormType(FormConstants.DEFAULT_FORM);
                nodeEvents.setFormId(String.valueOf(definition.getId()));
                arrayList.add(nodeEvents);
            }
            return arrayList;
        }

        private final List<FormItem> loadForms(Context context, int i, String str, boolean z) {
            List<FormItem> arrayList = new ArrayList<>();
            // A null or empty key counts as no key.
            boolean hasKey = str != null && str.length() != 0;
            List<? extends RelatedFormsData> formsData;
            // Related forms only apply when a key is given; without one all forms of the entity type are used
            if (hasKey && z) {
                formsData = RelatedFormsRepository.getRelatedForms(context, i, str);
            } else if (hasKey) {
                formsData = RelatedFormsRepository.getEntityForms(context, i, str);
            } else {
                formsData = RelatedFormsRepository.getForms(context, i);
            }
            // Repository results become dynamic items; a null result adds nothing.
            Collection<FormItem> formItemsFromProviders = toFormItems(formsData);
            arrayList.addAll(formItemsFromProviders);
            // Defaults are appended only to a non-empty list, and only when the flag is on, so an
            // entity type with no stored forms never gets default items here.
            if (arrayList.isEmpty() || !FeatureFlags.getInstance().isDefaultFormsEnabled(context)) {
                return arrayList;
            }
            // Defaults come after the stored forms. With one stored form and one default, the
            // resolve methods see two items and return the default name.
            if (DefaultFormChecker.isSupported(context, i)) {
                arrayList.addAll(toFormItemsFromProviders(context, i, str));
                return arrayList;
            }
            return arrayList;
        }

        private final List<FormItem> toFormItems(List<? extends RelatedFormsData> list) {
            List<FormItem> arrayList = new ArrayList<>();
            if (list == null) {
                return arrayList;
            }
            java.util.Iterator<? extends RelatedFormsData> it = list.iterator();
            while (it.hasNext()) {
                RelatedFormsData relatedFormsData = it.next();
                FormItem nodeEvents = new FormItem();
                nodeEvents.setDisplayName(relatedFormsData.getName());
                nodeEvents.setFormType(FormConstants.DYNAMIC_FORM);
                nodeEvents.setFormId(relatedFormsData.getFormId());
                arrayList.add(nodeEvents);
            }
            return arrayList;
        }

        public final String getFormName(Context context, int i, String str) {
            NullChecks.checkNotNullParameter((Object) context, "context");
            NullChecks.checkNotNullParameter((Object) str, "defaultName");
            // A null key sends loadForms to the query for all forms of the type.
            return resolveFormName(context, i, null, str);
        }

        public final String resolveFormName(Context context, int i, String str, String str2) {
            NullChecks.checkNotNullParameter((Object) context, "context");
            NullChecks.checkNotNullParameter((Object) str2, "defaultName");
            if (!FormsSettings.getInstance().isFormsEnabled(context, i)) {
                return str2;
            }
            // With a key, this reads entity forms rather than related ones, because the related
            // flag is false.
            List<FormItem> loadForms = loadForms(context, i, str, false);
            // The form's own name is used only when exactly one form matches
            if (loadForms.isEmpty() || loadForms.size() > 1) {
                return str2;
            }
            String displayName = loadForms.get(0).getDisplayName();
            NullChecks.checkNotNullExpressionValue((Object) displayName, "{\n                formLi\u2026displayName\n            }");
            return displayName;
        }

        /**
         * Same as resolveFormName, except that a non-empty key reads related forms instead of
         * entity forms.
         */
        public final String resolveFormNameWithRelated(Context context, int i, String str, String str2) {
            NullChecks.checkNotNullParameter((Object) context, "context");
            NullChecks.checkNotNullParameter((Object) str2, "defaultName");
            if (!FormsSettings.getInstance().isFormsEnabled(context, i)) {
                return str2;
            }
            List<FormItem> loadForms = loadForms(context, i, str, true);
            if (loadForms.isEmpty() || loadForms.size() > 1) {
                return str2;
            }
            String displayName = loadForms.get(0).getDisplayName();
            NullChecks.checkNotNullExpressionValue((Object) displayName, "{\n                formLi\u2026displayName\n            }");
            return displayName;
        }

        private final List<DefaultFormDefinition> fetchProviders(Context context, int i, String str) {
            // Without create access to activities, no default forms are offered.
            if (new PermissionResolver().getAccessLevel(context, PermissionEntity.Activity, PermissionAction.Create) == AccessLevel.NoAccess) {
                return new ArrayList();
            }
            // Only entity types 91 and 102 provide default forms
            if (i == 91) {
                return new DefaultFormProvider().getForms(context, PermissionAction.Create, i);
            }
            // For 102 the key is passed to the filtered lookup; for 91 it is ignored.
            return i != 102 ? new ArrayList() : new DefaultFormProvider().getFilteredForms(context, PermissionAction.Create, i, str);
        }
    }
}
