/*
 * Holds a nested map for a Prospect: outer string keys, each mapped to a map of string pairs, read
 * and written through a plain getter and setter.
 */
package o;

import com.brilerel.app.models.Prospect;

import java.util.HashMap;

public class ProspectData extends OpportunityTabViewHolder_ViewBinding<Prospect> {

    private HashMap<String,HashMap<String,String>> data;

    public HashMap<String,HashMap<String,String>> getData() {
        return data;
    }


    /**
     * Stores the given map reference directly, so later changes the caller makes to that map show
     * through getData.
     */
    public void setData(HashMap<String,HashMap<String,String>> data){
        this.data = data;
    }
}
