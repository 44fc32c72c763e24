/*
 * Shows a bottom sheet that lists language names from a string array resource and reports the
 * user's choice. show builds the sheet, and once its view is ready, initViews binds the close icon
 * and the list. setupRecyclerView then fills the list through an adapter that marks the index
 * passed to show. A row click records the index, and if a SelectionListener is set, it calls that
 * listener and dismisses the sheet, so the listener should be set before the user taps a row.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.adapters.LanguageBottomDialogAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LanguageDialog implements LanguageBottomDialogAdapter.OnLanguageClickListener {
    private BottomDialog dialog;
    private Context context;
    private RecyclerView recyclerView;
    private SelectionListener listener;
    /**
     * The row marked when the list is built, set by show and updated on each row click.
     */
    private int selectedIndex = 0;


    /**
     * Views are not touched here but bound later in the view-ready callback, so recyclerView stays
     * null until that callback runs.
     */
    public void show(Context context, DialogHost host, int i) {
        this.context = context;
        this.selectedIndex = i;
        dialog = (BottomDialog) BottomDialog.builder(host)
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void onViewReady(View view) {
                        LanguageDialog.this.initViews(view);
                    }
                })
                .setLayout(2131559329)
                .setRatio(0.5f)
                .setTag("LanguageDialogView")
                .build();
        dialog.setCancelable(true);
    }


    public void setSelectionListener(SelectionListener selectionlistener) {
        listener = selectionlistener;
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(2131363335);
        ImageView imageView = view.findViewById(2131362553);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        LanguageBottomDialogAdapter languageBottomDialogAdapter = new LanguageBottomDialogAdapter(context, getLanguages(), this);
        languageBottomDialogAdapter.setSelectedPosition(selectedIndex);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.ICustomTabsCallback$Default(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(languageBottomDialogAdapter);
        recyclerView.setItemAnimator(new ListItemAnimator());
    }

    private List<String> getLanguages() {
        // Copies the resource array into a new ArrayList, so the adapter gets a resizable list
        // rather than the fixed-size Arrays.asList view.
        return new ArrayList<String>(Arrays.asList(context.getResources().getStringArray(2130903062)));
    }

    @Override
    public void onLanguageClicked(String s, int i) {
        // Without a listener, the index is still recorded, but the sheet stays open and no one is
        // told of the choice.
        selectedIndex = i;
        if (listener != null) {
            listener.onSelected(s, i);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }


    public interface SelectionListener {
        void onSelected(String s, int i);
    }
}
