package o;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.forms.FormSection;

/**
 * The header row of a form section. The section keeps the holder that shows it and asks it to
 * hide, show or redraw its name.
 */
public class SectionViewHolder extends RecyclerView.ViewHolder {

    private FormSection section;

    public SectionViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(FormSection section) {
        this.section = section;
        refresh();
    }

    public String getSectionId() {
        return section != null ? section.getSectionId() : null;
    }

    /** Shows the section's current name in the header. */
    public void refresh() {
        if (section != null && itemView instanceof TextView) {
            ((TextView) itemView).setText(section.getDisplayName());
        }
    }

    public void setVisibility(int visibility) {
        itemView.setVisibility(visibility);
    }
}
