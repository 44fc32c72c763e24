/*
 * Callback contract that receives either a Prospect or an error message string.
 */
package o;

import com.brilerel.app.models.Prospect;

public interface ProspectListener {

    void onProspect(Prospect prospect);

    void onError(String message);
}
