/*
 * Related-forms source that differs from the other only in fetching pending pages with code 91;
 * completed pages still use code 112, and no title is supplied.
 */
package o;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.List;

public class RelatedFormsSourceAlt extends RelatedFormsSourceBase {

    public RelatedFormsSourceAlt(Fragment fragment) {
        super(fragment,91,112);
    }

    @Override
    public List<RelatedFormsData> getPages() {
        return FormsRepository.getRelatedForms(fragment,91);
    }

    @Override
    public List<RelatedFormsData> getCompletedPages() {
        return FormsRepository.getRelatedForms(fragment,112);
    }

    @Override
    public String getTitle() {
        return null;
    }

}
