/*
 * Header that inflates a view with a dismiss text and reports a click on that text to a
 * DismissListener, together with the position set by setListener. Text must be set before
 * createView, because it is copied into the view only when the view is created.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;

public class DismissibleHeader implements HeaderProvider {
    String text;
    Context context;
    private DismissListener listener = null;
    private int position;

    public DismissibleHeader(Context context) {
        this.context = context;
    }

    @Override
    public View createView(Context context) {
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(2131559232, null);
        TextView dismissView = (TextView) view.findViewById(R.id.text_dismiss);
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // listener and position are read when the click happens, so a setListener call
                // made after createView still takes effect; with no listener the click does
                // nothing.
                if (listener != null) {
                    listener.onDismiss(position);
                }
            }
        });
        dismissView.setText(text);
        return view;
    }

    @Override
    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void setHidden(boolean hidden) {

    }

    @Override
    public void setDismissible(boolean dismissible) {

    }

    public void setListener(DismissListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
}
