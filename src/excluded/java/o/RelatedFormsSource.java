/*
 * Related-forms source that fetches pending pages from the repository with code 81 and completed
 * pages with code 112, the same two codes it gives the base constructor; it supplies no title.
 */
package o;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.List;

public class RelatedFormsSource extends RelatedFormsSourceBase {

    public RelatedFormsSource(Fragment fragment) {
        super(fragment,81,112);
    }

    @Override
    public List<RelatedFormsData> getPages() {
        return FormsRepository.getRelatedForms(fragment,81);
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
