/*
 * Lead, organiser and owner strings that can be set but have no getters.
 */
package o;

public class OwnerInfo {

    private String Lead;
    private String Organiser;
    private String Owner;

    public void setLead(String lead) {
        this.Lead = lead;
    }

    public void setOrganiser(String organiser) {
        this.Organiser = organiser;
    }

    public void setOwner(String owner) {
        this.Owner = owner;
    }
}
