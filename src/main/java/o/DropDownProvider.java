/*
 * Supplies drop-down options for a list of query strings.
 */
package o;

import com.brilerel.app.models.dropDown.DropDownOption;

import java.util.ArrayList;

public interface DropDownProvider {
    java.util.List<DropDownOption> getOptions(ArrayList<String> query);
}
