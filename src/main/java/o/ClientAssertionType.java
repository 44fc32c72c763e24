/*
 * Holds a company name, a status and a nested message with an identifier. Only the company name
 * can be set; the message and its id are read-only here.
 */
package o;

public class ClientAssertionType {

    private String CompanyName;

    private Message Message;

    private String Status;


    public Message getMessage() {
        return Message;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        this.CompanyName = companyName;
    }

    /**
     * The nested message exposes its id under the getter name getIdentifier.
     */
    public static class Message {
        private String Id;

        public String getIdentifier() {
            return Id;
        }
    }
}
