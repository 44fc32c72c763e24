/*
 * Opens a language selection screen for a result and reports the result code back through a
 * callback. launch must run first: it stores the context and callback that onActivityResult later
 * uses, and it passes the saved language, defaulting to "en", to the screen.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.Locale;

public final class LanguageSelector implements ActivityLauncher<Integer>
{
    public static final Companion Companion;
    private ResultCallback<ResultData<Integer>> callback;
    private Context context;
    
    static {
        Companion = new Companion(null);
    }
    
    @Override
    public void launch(final Context context, final ResultCallback<ResultData<Integer>> callback) {
        ParamChecks.requireNotNull(context, "context");
        ParamChecks.requireNotNull(callback, "callback");
        this.context = context;
        this.callback = callback;
        final String selectedLanguage = new PreferenceStore(context, "SELECTED_LANGUAGE_Pref").getString("selected_language", "en");
        Locale.getDefault().getLanguage();
        final Intent intent = new Intent(context, LanguageSelectionActivity.class);
        intent.putExtra("intent_extra_selected_language", selectedLanguage);
        ((ActivityStarter)context).startActivityForResult(intent, 1001);
    }
    
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        ActivityLauncher.super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1001, the one launch uses, is answered; a null callback means launch
        // never ran.
        if (requestCode == 1001) {
            final ResultCallback<ResultData<Integer>> callback = this.callback;
            if (callback != null) {
                callback.onResult(new ResultData<>(resultCode));
            }
        }
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public Companion(final ConstructorMarker marker) {
            this();
        }
    }
}
