package common;

/**
 * A lead's name and email address.
 */
public class LeadDetails {
    private final String name;
    private final String email;

    public LeadDetails(String name, String email) {
        this.name = name;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
