/*
 * Data holder for a named, possibly hidden group of sections. getSections returns the stored list
 * itself, which stays null if never set.
 */
package o;

import com.brilerel.app.leadsNew.details.models.Section;

import java.util.ArrayList;

public class TokenRequest$GrantTypes {

    private ArrayList<Section> Sections;

    private boolean IsHidden;

    private String Id;

    private String Name;

    public boolean isHidden() {
        return IsHidden;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public ArrayList<Section> getSections() {
        return Sections;
    }

}
