/*
 * List-item holder that shows an option's display value in the tvName text view, which is looked
 * up once when the holder is created.
 */
package o;

import android.view.View;
import android.widget.TextView;

public class ServerResponse extends Feed {
    
    private TextView textView;
    
    public ServerResponse(View itemView) {
        super(itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        // Looked up once, so each rebind reuses the same reference.
        textView = itemView.findViewById(R.id.tvName);
    }

    @Override
    public void bind(com.brilerel.app.models.filter.OptionSet item, boolean isSelected) {
        textView.setText(item.getDisplayValue());
    }
}
