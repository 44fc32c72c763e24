package com.brilerel.app.forms.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.forms.FormTab;

import o.TabSectionController;

/**
 * Tab View Holder has View of a Tab
 * Tab View have dynamic number of Sections Which we are adding them in section recycler view
 */

public class TabsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tab_name)
    TextView mTabName;

    @BindView(R.id.sections_rv)
    RecyclerView mSectionRecyclerView;

    private TabSectionController sectionController;
    private FormTab tab;

    /**
     * Binding must come before the controller is built, since the controller receives the bound
     * section list.
     */
    public TabsViewHolder(View itemView, Context mContext, Fragment fragment) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        sectionController = new TabSectionController(mContext, mSectionRecyclerView, fragment);
        // The listener removes itself on its first layout pass, so it runs at most once.
        mSectionRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSectionRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            }
        });
    }

    public void bind(FormTab formTab) {

        // A null tab leaves the previous tab's content and name in place.
        if (formTab == null) return;

        // Kept so getTabName reports the tab currently shown.
        this.tab = formTab;

        if (formTab.isHidden()) {
            setContentVisibility(View.GONE);
        } else {
            setContentVisibility(View.VISIBLE);
        }

        mTabName.setText(formTab.getDisplayName());
        // The tab keeps the list that shows its sections; the status is applied to it after.
        formTab.setFormTabRecyclerView(mSectionRecyclerView);

        sectionController.setSectionStatus(formTab.isSaved());
    }

    /**
     * Sets the visibility for the expanded tab container to given visibility value
     *
     * @param visibility visibility value
     */
    public void setContentVisibility(int visibility) {
        itemView.findViewById(R.id.tab_content_container).setVisibility(visibility);
    }

    public String getTabName() {
        // Null until the first non-null bind.
        return tab != null ? tab.getDisplayName() : null;
    }

    /** The id of the tab this holder shows; empty until the first bind. */
    public String getTabId() {
        return tab != null ? tab.getTabId() : "";
    }

    /** Shows or hides the whole tab, header included. */
    public void setVisibility(int visibility) {
        itemView.setVisibility(visibility);
    }
}
