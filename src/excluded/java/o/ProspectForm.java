/*
 * Holds a prospect's form input as plain fields with getters and setters, and converts it to a
 * Prospect through toProspect. The primitive fields declared here start at 0 or false and the
 * object fields at null until set.
 */
package o;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.location.MxAddress;

public class ProspectForm extends BaseModel {

    private int rank;
    private int score;
    private boolean isDuplicate;
    private boolean isActive;
    private boolean isVerified;

    /**
     * Name, contact and free-text fields below are stored exactly as set, with no validation or
     * trimming.
     */
    private String firstName;
    private String lastName;
    private String email;
    private String description;
    private String city;
    private String status;
    private String relationship;
    private String referrer;
    private String message;
    private String url;
    private String notes;
    private String website;
    private ProspectSource source;
    /**
     * Structured address, held separately from the plain city string.
     */
    private MxAddress address;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public MxAddress getAddress() {
        return address;
    }

    public void setAddress(MxAddress address) {
        this.address = address;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    @Override
    public int getType() {
        // Returns the constant 3 regardless of field values.
        return 3;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getReferrer() { return referrer; }

    public void setReferrer(String referrer) { this.referrer = referrer; }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getRank() { return rank; }

    public void setRank(int rank) { this.rank = rank; }

    public boolean isVerified() { return isVerified; }

    public void setVerified(boolean verified) { isVerified = verified; }

    public boolean isDuplicate() { return isDuplicate; }

    public void setDuplicate(boolean duplicate) { isDuplicate = duplicate; }

    public String getNotes() { return notes; }

    public void setNotes(String notes) { this.notes = notes; }

    public String getWebsite() { return website; }

    public void setWebsite(String website) { this.website = website; }

    public ProspectSource getSource() { return source; }

    public void setSource(ProspectSource source) { this.source = source; }

    /**
     * Builds a Prospect from relationship, referrer, last name, status, message and url, leaving
     * every other Prospect property as the Prospect constructor sets it.
     */
    public Prospect toProspect(){
        // A fresh Prospect on each call, so later setter calls on this form don't change a
        // Prospect already returned.
        Prospect prospect = new Prospect();
        prospect.setRelationship(getRelationship());
        prospect.setReferrer(getReferrer());
        prospect.setLastName(getLastName());
        prospect.setStatus(getStatus());
        prospect.setMessage(getMessage());
        prospect.setUrl(getUrl());
        // Score and rank become decimal strings, e.g. score 42 gives "42" and an unset score or
        // rank gives "0".
        prospect.setScore(String.valueOf(getScore()));
        prospect.setRank(String.valueOf(getRank()));
        return prospect;
    }
}
