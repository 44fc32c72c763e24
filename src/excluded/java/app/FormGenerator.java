/*
 * Creates a form that duplicates an existing one. create takes a DuplicateFormData and replaces
 * its field maps with a copy of the source entry, filed under the target id. It then builds the
 * form with a primary or a secondary builder, chosen by isScoped, and marks the resulting form as
 * a duplicate. The constructor arguments are fixed per instance and go to the builder on every
 * call.
 */
package app;

import android.content.Context;

import com.brilerel.app.models.forms.Form;

import java.util.HashMap;
import java.util.Map;

public final class FormGenerator implements FormFactory<Object> {
   /**
    * When true, PrimaryFormBuilder is used, and it also receives primaryKey and name. When false,
    * SecondaryFormBuilder is used, and it receives neither.
    */
   private final boolean isScoped;
   private final String label;
   private final int layoutId;
   private final String name;
   private final String primaryKey;
   private final String secondaryKey;
   private final String tag;
   private final String title;
   private final int version;
   private final String code;

   public FormGenerator(boolean isScoped, String primaryKey, String secondaryKey, int version, String name, String label, String code, String tag, String title, int layoutId) {
      this.isScoped = isScoped;
      this.primaryKey = primaryKey;
      this.secondaryKey = secondaryKey;
      this.version = version;
      this.name = name;
      this.label = label;
      this.code = code;
      this.tag = tag;
      this.title = title;
      this.layoutId = layoutId;
   }

   // Copies the source entry of the field map collection through a JSON round trip and files the copy under the target id.
   private final HashMap<String, FieldMap> buildFieldMap(String targetId, String sourceId, HashMap<String, FieldMap> fieldMaps) {
      // The result holds at most one entry. For example, sourceId "a", targetId "b" and fieldMaps
      // {a: m} give {b: m2}, where m2 is m deserialised again with target id b. The entry under
      // "a" is not carried over.
      HashMap<String, FieldMap> result = new HashMap<>();

      try {
         FieldMap source = fieldMaps != null ? fieldMaps.get(sourceId) : null;
         String json = (new JsonCodec()).toJson(source);
         FieldMap copy = (FieldMap)(new JsonCodec()).fromJson(json, (new FormGenerator$TypeToken()).getType());
         if (copy != null) {
            // setTargetId acts on the deserialised object, never on the entry read from fieldMaps.
            copy.setTargetId(targetId);
         }

         // A null target id or a null deserialised result leaves the map empty, and so does any
         // exception thrown in the try block.
         if (targetId != null && copy != null) {
            result.put(targetId, copy);
         }
      } catch (Exception e) {
         // A field map that can't be copied is left out.
      }

      return result;
   }

   private final BaseFormBuilder createFormGenerator(DuplicateFormData formData) {
      BaseFormBuilder builder;
      if (this.isScoped) {
         // Both builders receive the version as a string, 0 and true in the same positions, and
         // four nulls.
         builder = (BaseFormBuilder)(new PrimaryFormBuilder(formData.getTargetId(), this.primaryKey, this.name, (Map)formData.getFieldMaps(), this.label, 0, true, null, null, null, null, this.secondaryKey, String.valueOf(this.version), this.title, this.code, this.tag, true));
      } else {
         builder = (BaseFormBuilder)(new SecondaryFormBuilder(formData.getTargetId(), (Map)formData.getFieldMaps(), this.label, 0, true, null, null, null, null, this.secondaryKey, String.valueOf(this.version), this.title, this.code, this.tag, true));
      }

      return builder;
   }

   @Override
   public FormResult<Form> create(Context context, Object duplicateFormData) {
      NullChecks.checkParameterNotNull(context, "context");
      NullChecks.checkParameterNotNull(duplicateFormData, "duplicateFormData");
      // An argument of any other type fails this cast with a ClassCastException.
      DuplicateFormData formData = (DuplicateFormData)duplicateFormData;
      // The field maps are replaced before building, so the builder sees only the copied entry, or
      // an empty map.
      formData.setFieldMaps(this.buildFieldMap(formData.getTargetId(), formData.getSourceId(), formData.getFieldMaps()));
      FormResult<Form> result = this.createFormGenerator(formData).build(context, formData.getFormValues(), this.layoutId, formData.getFormExtra());
      NullChecks.checkExpressionNotNull(result, "getFormGenerator(duplica…a.formExtra\n            )");
      Form form = result.getForm();
      // A null form is returned as it is, without the duplicate mark.
      if (form != null) {
         form.setDuplicate(true);
      }

      return result;
   }
}
