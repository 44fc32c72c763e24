package o;

import com.brilerel.app.models.Prospect;

/**
 * The host of the prospect search dialog: runs each query the dialog asks for, and gets the
 * prospect chosen on submit (null when none was picked).
 */
public interface SearchCallback {
    void onSearch(String query);

    void onSubmit(Prospect prospect);
}
