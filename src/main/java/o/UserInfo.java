/*
 * Serializable user record of email, id and user name. The id has a setter but no getter.
 */
package o;

public class UserInfo implements java.io.Serializable {
    private String emailId;
    private String id;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    private String userName;

    public void setId(String Id) {
        this.id = Id;
    }

}
