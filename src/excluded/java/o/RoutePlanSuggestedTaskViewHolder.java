/*
 * Screen for viewing, filtering, adding, updating and deleting a list of suggestion strings kept
 * on a server. Each server call runs as a generateSignatureHashes task built from a URL, which a
 * reflectively looked-up builder returns, and an operation code (0 load, 1 add, 2 delete, 3
 * update). Every task reports back to extraCallbackWithResult on this object, which changes
 * suggestions and rebuilds the adapter through refreshList. Add and delete keep state between
 * request and reply: pendingSuggestion holds the text being added and selectedIndex the entry
 * being removed, so a second request of the same kind before the reply overwrites it.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class RoutePlanSuggestedTaskViewHolder extends LanguageBottomDialogAdapter$LanguageItemViewHolder_ViewBinding implements setFragment {
    /**
     * Index into suggestions, not the list-view position, of the entry being deleted; deleteItem
     * sets it and the delete reply reads it.
     */
    private int selectedIndex;
    /**
     * Text sent by addSuggestion, held until the add reply puts it at the top of the list, then
     * cleared.
     */
    private String pendingSuggestion;
    Context context;
    /**
     * Stays null until the load reply is parsed when loading goes to the server; set to an empty
     * list when it does not.
     */
    java.util.List<String> suggestions;
    ListView listView;
    /**
     * Replaced by every refreshList and null before the first one, which is why the filter and
     * update paths check it.
     */
    setActionType adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
        setContentView(2131558549);
        final SpannableString title = new SpannableString(decodeUtf8Array.onNavigationEvent(context, 2131888308));
        if (getSupportActionBar() != null) {
            getSupportActionBar().onNavigationEvent(true);
            getSupportActionBar().ICustomTabsCallback(title);
        }
        // Loading starts before the input and list listeners are attached; its reply fills the
        // list later through extraCallbackWithResult.
        loadSuggestions();
        final EditText inputField = findViewById(2131362082);
        TextView add_button = findViewById(2131364434);
        add_button.setOnClickListener(v -> {
            // Blank or whitespace-only input is rejected with a toast; otherwise the trimmed text
            // is sent and the field is cleared at once, before the server answers.
            if (inputField.getText() == null || inputField.getText().toString().trim().isEmpty()) {
                Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131888304), Toast.LENGTH_SHORT).show();
                return;
            }
            addSuggestion(inputField.getText().toString().trim());
            inputField.setText("");
        });

        inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change filters the current adapter by the whole field text; before the
                // first list is built there is no adapter to filter.
                if (adapter != null)
                    adapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        listView = findViewById(2131364892);
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final AdapterView<?> adapter, final View view, final int position, final long arg) {
                // Returning true marks the long press as handled.
                showItemMenu(position);
                return true;
            }
        });
    }

    private void showItemMenu(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        List<String> itemList = new ArrayList<>();
        // The menu has a single entry, so which is 0 only for it and confirmDelete is the only
        // action.
        itemList.add(decodeUtf8Array.onNavigationEvent(context, 2131886703));
        builder.setItems(itemList.toArray(new String[itemList.size()]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    confirmDelete(position);
                }
            }
        });
        builder.show();
    }

    private void confirmDelete(final int position) {
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Positive deletes and then dismisses, negative only dismisses, and cancelling the
                // dialog does nothing.
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        deleteItem(position);
                        dialog.dismiss();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setMessage(getString(2131886697)).
                setPositiveButton(decodeUtf8Array.onNavigationEvent(context, 2131886703), dialogClickListener)
                .setNegativeButton(decodeUtf8Array.onNavigationEvent(context, 2131886442), dialogClickListener).show();
    }

    public void deleteItem(int position) {
        // position counts rows in the possibly filtered list view, so the shown item is mapped
        // back to its index in suggestions; with a filter showing one row, position 0 could be
        // index 3 of the full list, and a repeated string maps to its first copy.
        selectedIndex = suggestions.indexOf(listView.getItemAtPosition(position));
        String suggestion = suggestions.get(selectedIndex);
        try {
            // URLEncoder writes spaces as plus signs, which become %20 here, so "my task" is sent
            // as "my%20task"; if encoding throws, the raw text is used.
            suggestion = URLEncoder.encode(suggestion, "utf-8").toString().replace("+","%20");
        } catch (UnsupportedEncodingException e) {
            // keep the unencoded value
        }

        String url;
        try {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            // The URL builder class is resolved at run time and its static method is called
            // through reflection with the context and the encoded suggestion.
            Class<?> urlBuilder = (Class<?>) IPublicClientApplication.ICustomTabsCallback(
                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 9,
                    (char) KeyEvent.getDeadChar(0, 0),
                    ExpandableListView.getPackedPositionGroup(0L) + 17);
            url = (String) urlBuilder.getMethod("ICustomTabsCallback$Default", Context.class, String.class)
                    .invoke(null, context, suggestion);
        } catch (Throwable e) {
            // surface the exception wrapped by the reflective call
            Throwable cause = e.getCause();
            // Reflection wraps what the called method throws, so the cause is rethrown when there
            // is one; writing throw lets the compiler see this branch end, so url is definitely
            // assigned below.
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Operation code 2 sends the reply to the delete branch; the callback field is set before
        // execute so the reply comes back to this screen.
        generateSignatureHashes taskPHP = new generateSignatureHashes(url, true, (Activity) context, 2);
        taskPHP.onNavigationEvent = this;
        taskPHP.ICustomTabsCallback((String) null);
        taskPHP.execute();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }

    private void loadSuggestions() {
        // When this check is false no request is made and the list starts out empty.
        if (encodeUtf8Buffer.postMessage(context)) {
            String url;
            try {
                Class<?> urlBuilder = (Class<?>) IPublicClientApplication.ICustomTabsCallback(
                        9 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                        17 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                url = (String) urlBuilder.getMethod("requestPostMessageChannelWithExtras", Context.class)
                        .invoke(null, context);
            } catch (Throwable e) {
                // surface the exception wrapped by the reflective call
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // Operation code 0 marks the load reply; the task gets a null payload and only the
            // URL.
            generateSignatureHashes taskGetDefaultCommType = new generateSignatureHashes(url, true, (Activity) context, 0);
            taskGetDefaultCommType.onNavigationEvent = this;
            taskGetDefaultCommType.ICustomTabsCallback((String) null);
            taskGetDefaultCommType.execute();
        } else {
            suggestions = new ArrayList<>();
        }
    }

    // operation codes: 0 load, 1 add, 2 delete, 3 update
    @Override
    public Void extraCallbackWithResult(final String result, final int operation) {
        if (operation == 0) {
            // An expired-account reply closes the screen and shows a toast; any other non-empty
            // reply is parsed as a JSON array of strings.
            if (result != null && result.contains("MXAccountExpiredException")) {
                finish();
                Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131886139), Toast.LENGTH_SHORT).show();
            }
            else if (result != null && !result.isEmpty()) {
                Gson gson = new Gson();
                if (!result.isEmpty()) {
                    try {
                        Type type = new currentTimeUs<List<String>>() {
                        }.getType();
                        // A reply that does not parse is ignored and the previous list is kept; with
                        // no list at all, an empty one is used.
                        suggestions = gson.fromJson(result, type);
                    } catch (Exception ignored) {
                    }
                    if (suggestions == null) {
                        suggestions = new ArrayList<>();
                    }
                    refreshList();
                }
            }
            else {
                // A null or empty load reply only shows a toast and leaves the list as it was.
                Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131886951), Toast.LENGTH_SHORT).show();
            }
        }
        else if (operation == 1) {
            // Success is found by substring, so any reply containing "Success" counts; the pending
            // text is then put at index 0 and the adapter rebuilt.
            if(result != null && !result.isEmpty() && result.contains("Success")){
                Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131888300), Toast.LENGTH_SHORT).show();
                if (pendingSuggestion != null) {
                    suggestions.add(0, pendingSuggestion);
                    pendingSuggestion = null;
                }
                refreshList();
            }
            else if(result != null && result.contains(decodeUtf8Array.onNavigationEvent(context, 2131888221))){
                Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131887620), Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131888301), Toast.LENGTH_SHORT).show();
            }
        }
        else if(operation == 2){
            if(result != null && !result.isEmpty() && result.contains("Success")){
                Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131888302), Toast.LENGTH_SHORT).show();
                // Removes by the index saved in deleteItem instead of searching the list again.
                suggestions.remove(selectedIndex);
                refreshList();
            }
            else {
                Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131888303), Toast.LENGTH_SHORT).show();
            }
        }
        else if(operation == 3){
            if(result != null && !result.isEmpty() && result.contains("Success")){
                // The update branch leaves suggestions as they are; it only notifies the adapter
                // when one exists and shows a toast.
                if(adapter != null){
                    adapter.onNavigationEvent();
                }
                Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131888306), Toast.LENGTH_SHORT).show();
            }
            else if(result != null && result.contains("Special characters are not allowed")){
                Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131887620), Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131888305), Toast.LENGTH_SHORT).show();
            }
        }
        // The Void result carries nothing, so null is returned on every path.
        return null;
    }

    private void refreshList() {
        // Looks the list view up again and gives it a new adapter over the current suggestions.
        listView = findViewById(2131364892);
        adapter = new setActionType(context, suggestions);
        listView.setAdapter(adapter);
    }

    public void addSuggestion(String suggestion) {
        // The check looks for the lower-cased input, so for "Foo" an entry stored as "foo" counts
        // as a duplicate but one stored as "Foo" does not.
        if (suggestions.contains(suggestion.toLowerCase()))
            Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131888299), Toast.LENGTH_SHORT).show();
        else if (setFontResourceID.ICustomTabsCallback().extraCallback(context) == null || !setFontResourceID.ICustomTabsCallback().extraCallback(context).onPostMessage()) {
            Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131888699), Toast.LENGTH_SHORT).show();
        } else {
            pendingSuggestion = suggestion;
            setAuthorizationErrorResponse request = new setAuthorizationErrorResponse();
            // The request carries the suggestion as a one-element array; it is serialized with
            // Gson and handed to the task, while load, delete and update hand it null.
            request.onMessageChannelReady(null);
            request.ICustomTabsCallback(new String[]{suggestion});

            Gson gson = new Gson();
            String requestJson = gson.toJson(request);

            String url;
            try {
                float maxVolume = AudioTrack.getMaxVolume();
                Class<?> urlBuilder = (Class<?>) IPublicClientApplication.ICustomTabsCallback(
                        Drawable.resolveOpacity(0, 0) + 9,
                        (char) Color.alpha(0),
                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16);
                url = (String) urlBuilder.getMethod("MediaBrowserCompat$MediaBrowserServiceCallbackImpl", Context.class)
                        .invoke(null, context);
            } catch (Throwable e) {
                // surface the exception wrapped by the reflective call
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

            // Operation code 1 sends the reply to the add branch.
            generateSignatureHashes taskPHP = new generateSignatureHashes(url, true, (Activity) context, 1);
            taskPHP.onNavigationEvent = this;
            taskPHP.ICustomTabsCallback(requestJson);
            taskPHP.execute();
        }
    }

    public void updateSuggestion(String oldValue, String newValue, int position){
        // Uses the same lower-cased duplicate check as addSuggestion, but there is no blank-input
        // check here.
        if(suggestions.contains(newValue.toLowerCase()))
            Toast.makeText(context, decodeUtf8Array.onNavigationEvent(context, 2131888299), Toast.LENGTH_SHORT).show();
        else {
            try {
                // Encoded without the plus-to-%20 step in deleteItem, so spaces leave here as plus
                // signs; if encoding throws, the values stay as given.
                oldValue = URLEncoder.encode(oldValue, "utf-8").toString();
                newValue = URLEncoder.encode(newValue, "utf-8").toString();
            } catch (UnsupportedEncodingException e){
                // keep the unencoded values
            }

            String url;
            try {
                Class<?> urlBuilder = (Class<?>) IPublicClientApplication.ICustomTabsCallback(
                        AndroidCharacter.getMirror('0') - 39,
                        (char) View.getDefaultSize(0, 0),
                        (KeyEvent.getMaxKeyCode() >> 16) + 17);
                url = (String) urlBuilder.getMethod("asInterface", Context.class, String.class, String.class)
                        .invoke(null, context, oldValue, newValue);
            } catch (Throwable e) {
                // surface the exception wrapped by the reflective call
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // Operation code 3 sends the reply to the update branch.
            generateSignatureHashes taskGetDefaultCommType = new generateSignatureHashes(url, true, (Activity) context, 3);
            taskGetDefaultCommType.onNavigationEvent = this;
            taskGetDefaultCommType.ICustomTabsCallback((String) null);
            taskGetDefaultCommType.execute();
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so a checked exception passes
        // through without a throws clause; at the call sites T is taken as RuntimeException, and
        // the return type lets them write throw.
        throw (T) thrown;
    }
}
