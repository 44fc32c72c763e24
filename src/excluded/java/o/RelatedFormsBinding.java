/*
 * Gives a fragment list its related forms: incoming forms are fetched with 81 and outgoing forms
 * with 112, the same two values passed to the base constructor, and getSubtitle returns null.
 */
package o;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.List;

public class RelatedFormsBinding extends FragmentListBase {
   public RelatedFormsBinding(Fragment fragment) {
      super(fragment, 81, 112);
   }

   @Override
   public List<RelatedFormsData> getIncomingForms() {
      return FormsHelper.getRelatedForms(this.mFragment, 81);
   }

   @Override
   public List<RelatedFormsData> getOutgoingForms() {
      return FormsHelper.getRelatedForms(this.mFragment, 112);
   }

   @Override
   public String getSubtitle() {
      return null;
   }
}
