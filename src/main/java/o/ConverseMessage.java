package o;

/** A conversation attachment as the page sends it: its address. */
public class ConverseMessage {
    private String url;

    public String url() {
        return url;
    }
}
