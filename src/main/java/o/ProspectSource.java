/*
 * Contract for fetching prospects filtered by a selected category and for supplying a prospect
 * list.
 */
package o;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.filter.SelectedFilterCategory;

import java.util.ArrayList;
import java.util.List;

public interface ProspectSource {
   /**
    * Interface fields are implicitly public static final, so this single list is shared across all
    * implementations.
    */
   List<Prospect> prospects = new ArrayList<>();

   List<Prospect> fetchProspects(SelectedFilterCategory category);

   void setProspects(List<Prospect> prospects);
}
