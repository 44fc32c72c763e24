package o;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-filters the search dialog's adapter with the full current text on every edit; the
 * before-change and after-change callbacks do nothing.
 */
class SearchTextWatcher implements TextWatcher {
    final SearchDialog identifier;

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // The Android Filter contract runs filtering asynchronously, so the list updates after
        // this call returns.
        this.identifier.adapter.getFilter().filter(charSequence.toString());
    }

    SearchTextWatcher(SearchDialog identifier) {
        this.identifier = identifier;
    }
}
