/*
 * Turns a list of form sections into one flat list that a RecyclerView can scroll, where each row
 * is either a section title or a form field. setSections rebuilds the shared items list through
 * buildItems, which expands tab items and group items in place. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read that same list by position. View type 0 is
 * reserved for section titles, and every other type is built by the injected ViewHolderFactory.
 * After binding, each model keeps a reference to the holder showing it.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.forms.viewholder.IFrameFieldViewHolder;
import com.brilerel.app.models.forms.FormSection;

import java.util.ArrayList;

public class FormSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Builds holders for every view type other than 0, so it must handle each type that
     * FormItem.getItemViewType can return.
     */
    private ViewHolderFactory factory;
    /**
     * Flat rows in display order; replaced as a whole by setSections and read by position
     * everywhere else.
     */
    private java.util.List<ListItem> items = new ArrayList<>();
    private Context context;
    private Fragment fragment;

    public FormSectionAdapter(Context context, Fragment fragment, ViewHolderFactory factory) {
        this.context = context;
        this.fragment = fragment;
        this.factory = factory;
    }

    /**
     * A null or empty argument keeps the previous rows but still calls notifyDataSetChanged, so
     * the list cannot be emptied this way.
     */
    public void setSections(java.util.List<FormSection> sections) {
        if (sections != null && sections.size() > 0) {
            items.clear();
            items.addAll(buildItems(sections));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Because 0 marks section titles, a FormItem reporting type 0 would be given a section
        // title view and then fail the SectionViewHolder cast in onBindViewHolder.
        if (items.get(position).isSection()) {
            return 0;
        } else {
            return ((FormItem) items.get(position).getContent()).getItemViewType();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            /* This is a section title view */
            View developerList = LayoutInflater.from(parent.getContext()).inflate(2131558834, parent, false);
            return new SectionViewHolder(developerList, fragment, context);
        }
        return factory.createViewHolder(context, parent, viewType, fragment);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The model stores its holder after binding, so it can reach the view currently showing
        // it.
        if (getItemViewType(holder.getAdapterPosition()) == 0) {
            FormSection section = (FormSection) items.get(position).getContent();
            SectionViewHolder developerList = (SectionViewHolder) holder;
            developerList.bind(section, section.getTitle());
            /* This is a section view. */
            section.setViewHolder(developerList);
        } else {
            FormItem formItem = (FormItem) items.get(position).getContent();
            FormItemViewHolder formItemViewHolder = ((FormItemViewHolder) holder);
            formItemViewHolder.bind(position, formItem, context);
            formItem.setViewHolder(((FormItemViewHolder)holder));
        }

        // IFrame field holders are kept out of the recycle pool, so their views are not reused for
        // other rows.
        if (holder instanceof IFrameFieldViewHolder) {
            holder.setIsRecyclable(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /* Flattens sections, their items, tab contents and child items into one list */
    private java.util.List<ListItem> buildItems(java.util.List<FormSection> sections) {
        java.util.List<ListItem> transformedItems = new ArrayList<>();
        for (FormSection section : sections) {
            ListItem listItem = new ListItem();
            listItem.setSection(true);
            listItem.setContent(section);
            transformedItems.add(listItem);
            for (FormItem item : section.getItems()) {
                listItem = new ListItem();
                listItem.setSection(false);
                listItem.setContent(item);
                transformedItems.add(listItem);
                if (item instanceof FormTabsItem) {
                    addTabItems(item, transformedItems);
                }
                if (item instanceof GroupFormItem) {
                    addChildItems(item, transformedItems);
                }
            }
        }
        return transformedItems;
    }

    private void addTabItems(FormItem item, java.util.List<ListItem> transformedItems) {
        for (com.brilerel.app.models.forms.FormTab tt : ((FormTabsItem) item).getTabsConfig().getTabs()) {
            transformedItems.addAll(buildItems(tt.getSections()));
        }
    }

    /**
     * Only one level is expanded: a child that is itself a tab or group item adds no rows of its
     * own.
     */
    private void addChildItems(FormItem item, java.util.List<ListItem> transformedItems) {
        for (FormItem childItem : ((GroupFormItem)item).getChildItems()) {
            ListItem childListItem = new ListItem();
            childListItem.setSection(false);
            childListItem.setContent(childItem);
            transformedItems.add(childListItem);
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids follow position, so a row's id changes whenever rows are inserted before it.
        return position;
    }

    /**
     * Rows whose section flag is true hold a FormSection; the rest hold a FormItem, and the casts
     * above depend on this.
     */
    class ListItem {
        private boolean section;
        private Object content;

        private ListItem() {

        }

        public boolean isSection() {
            return section;
        }

        public void setSection(boolean section) {
            this.section = section;
        }

        Object getContent() {
            return content;
        }

        void setContent(Object content) {
            this.content = content;
        }
    }
}
