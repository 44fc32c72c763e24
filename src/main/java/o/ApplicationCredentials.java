package o;

/**
 * Exposes five private string fields through getters only. Nothing in the class assigns them, so
 * they hold null unless something outside it sets them.
 */
public class ApplicationCredentials {

    private String MiddleName;
    private String AccessKey;
    private String SecretKey;
    private String FirstName;
    private String LastName;

    public String getMiddleName() {
        return MiddleName;
    }

    public String getAccessKey() {
        return AccessKey;
    }

    public String getSecretKey() {
        return SecretKey;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getLastName() {
        return LastName;
    }

}
