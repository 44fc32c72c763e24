package o;

import com.brilerel.app.models.Prospect;

import java.util.List;

/**
 * The answer of the caller lookup by DID number: its status and the leads found, with the
 * server's message and the cursor of the next page.
 */
public class DidLookupResponse {
    private String Status;
    private Data Data;

    public String getStatus() {
        return Status;
    }

    public Data getData() {
        return Data;
    }

    public static class Data {
        private String Message;
        private List<Prospect> Prospects;
        private String Cursor;

        public String getMessage() {
            return Message;
        }

        public List<Prospect> getProspects() {
            return Prospects;
        }

        public String getCursor() {
            return Cursor;
        }
    }
}
