/*
 * Feeds a RecyclerView from the sections of a HomePage. Each position maps to one section, and its
 * section type becomes the view type. That type picks the holder built by
 * SectionViewHolderFactory, which binds the section with the stored context. The sections list is
 * read afresh on every call, so count, types and binding follow its current contents.
 */
package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class SectionsAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final HomePage homePage;
    private final SectionViewHolderFactory viewHolderFactory;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        // The cast holds because onCreateViewHolder returns createSectionHolder's
        // SectionViewHolder.
        bindSection((SectionViewHolder) viewHolder, n);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return createSectionHolder(viewGroup, n);
    }

    public SectionsAdapter(final Context context, final HomePage homePage) {
        NullChecks.checkNotNullParameter((Object)context, "context");
        NullChecks.checkNotNullParameter((Object)homePage, "homePage");
        this.context = context;
        this.homePage = homePage;
        this.viewHolderFactory = new SectionViewHolderFactory();
    }

    public SectionViewHolder createSectionHolder(final ViewGroup viewGroup, final int n) {
        NullChecks.checkNotNullParameter((Object)viewGroup, "parent");
        return this.viewHolderFactory.create(viewGroup, n);
    }

    public void bindSection(final SectionViewHolder holder, final int n) {
        NullChecks.checkNotNullParameter((Object)holder, "holder");
        final Context context = this.context;
        final ArrayList<HomeSection> sections = this.homePage.getSections();
        NullChecks.checkNotNull((Object)sections);
        final Object value = sections.get(n);
        NullChecks.checkNotNullExpressionValue(value, "homePage.sections!![position]");
        holder.bind(context, (HomeSection)value);
    }

    @Override
    public int getItemCount() {
        final ArrayList<HomeSection> sections = this.homePage.getSections();
        NullChecks.checkNotNull((Object)sections);
        // The size is read at call time; list changes show only after the adapter is notified.
        return sections.size();
    }

    @Override
    public int getItemViewType(final int n) {
        final ArrayList<HomeSection> sections = this.homePage.getSections();
        NullChecks.checkNotNull((Object)sections);
        // The view type is the section type, so sections of the same type share holder layouts.
        return sections.get(n).getSectionInfo().getSectionType();
    }
}
