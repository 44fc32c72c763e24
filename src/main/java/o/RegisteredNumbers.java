package o;

import java.util.List;

/**
 * The user's registered phone numbers, as the call settings hold them, with their status ("ok"
 * when they may be used).
 */
public class RegisteredNumbers {
    private String Status;
    private List<String> Numbers;

    public String getStatus() {
        return Status;
    }

    public List<String> getNumbers() {
        return Numbers;
    }
}
