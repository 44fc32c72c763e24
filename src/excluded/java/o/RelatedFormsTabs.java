/*
 * Related-forms tabs for screens 91 and 112: getForms filters relatedForms by 91, getDefaultForms
 * by 112, and getTitle supplies no title.
 */
package o;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.List;

public class RelatedFormsTabs extends RelatedFormsTabsBase {
    public RelatedFormsTabs(Fragment mFragment) {
        super(mFragment, 91, 112);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public List<RelatedFormsData> getForms() {
        return RelatedFormsUtils.filterByScreen(relatedForms, 91);
    }

    @Override
    public List<RelatedFormsData> getDefaultForms() {
        return RelatedFormsUtils.filterByScreen(relatedForms, 112);
    }
}
