/*
 * Builds a FormTabsAdapter and attaches it to a RecyclerView, together with a linear layout
 * manager and a LeftHiddenItemAnimator. All wiring happens in the constructor, so addAdapterItems
 * and selectTab act on an adapter that is already showing in the list. postSelection works on the
 * FormTab alone and never touches the adapter.
 */
package o;

import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.forms.FormTab;

import java.util.List;

public class FormTabsAdapterBuilder {
    private FormTabsAdapter adapter;

    public FormTabsAdapterBuilder(Context context, RecyclerView recyclerView, Fragment fragment, int i) {
        setup(context, recyclerView, fragment, i);
    }

    private void setup(Context context, RecyclerView recyclerView, Fragment fragment, int i) {
        this.adapter = new FormTabsAdapter(context, fragment);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean onMessageChannelReady() {
                return false;
            }
        };
        // The int passed to the constructor goes to the layout manager here, before the manager is
        // attached to the RecyclerView.
        linearLayoutManager.ICustomTabsCallback$Default(i);
        linearLayoutManager.extraCallback(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(this.adapter);
        recyclerView.setItemAnimator(new LeftHiddenItemAnimator());
    }

    public void addAdapterItems(List<FormTab> list) {
        this.adapter.setTabs(list);
    }

    // Selects the given position on the tab's target after a short delay.
    public void postSelection(final FormTab formTab, final int i) {
        // A no-argument Handler binds to the calling thread's looper, so this must run on a thread
        // that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                // When the 100 ms delay ends, a tab with no selection target is skipped silently.
                if (formTab.getSelectionTarget() != null) {
                    formTab.getSelectionTarget().select(i);
                }
            }
        }, 100L);
    }

    public void selectTab(int i) {
        FormTabsAdapter formTabsAdapter = this.adapter;
        if (formTabsAdapter != null) {
            formTabsAdapter.selectTab(i);
        }
    }
}
