/*
 * Shows one authentication provider as a row in a RecyclerView list and reports taps on it. The
 * constructor finds the icon, title and subtitle views once and installs the click handler. bind
 * then stores the provider and fills those views, dimming the row when the provider is disabled or
 * locked. The click handler reads the provider stored by the most recent bind, so a tap before any
 * bind passes null.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.login.twoFactorAuthentications.AuthProviderData;

public class AuthProviderViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final OnProviderClickListener listener;

    private ImageView iconView;
    private TextView titleView;
    private TextView subtitleView;

    private AuthProviderData provider;

    public AuthProviderViewHolder(View itemView, Context context, OnProviderClickListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        bindViews(itemView);
        setClickListener(itemView);
    }

    private void bindViews(View itemView) {
        iconView = itemView.findViewById(R.id.imgItem);
        titleView = itemView.findViewById(R.id.txtTitle);
        subtitleView = itemView.findViewById(R.id.txtSubtitle);
    }

    public void bind(AuthProviderData provider) {
        this.provider = provider;

        // A provider is usable only when it is enabled and not locked, so a locked provider stays
        // disabled even if its enabled flag is true.
        boolean enabled = provider.isEnabled() && !provider.isLocked();

        setEnabledState(enabled);
        setIcon(provider.getIconRes(), provider.getTintColorRes());
        setTitle(provider.getTitle());
        setSubtitle(provider.getSubtitle());
    }

    private void setEnabledState(boolean enabled) {
        itemView.setEnabled(enabled);
        // Disabled rows are drawn at half opacity and enabled rows fully opaque.
        itemView.setAlpha(enabled ? 1.0f : 0.5f);
    }

    private void setSubtitle(String subtitle) {
        // A null subtitle is shown as empty text, which clears any text left from the previously
        // bound provider.
        subtitleView.setText(subtitle != null ? subtitle : "");
    }

    private void setTitle(String title) {
        titleView.setText(title != null ? title : "");
    }

    private void setIcon(int iconRes, int tintColorRes) {
        // Any exception from loading the image or tint is caught and dropped, so a bad resource id
        // leaves the icon partly set instead of failing the whole bind.
        try {
            iconView.setImageResource(iconRes);
            iconView.setImageTintList(
                    context.getResources().getColorStateList(tintColorRes)
            );
        } catch (Exception e) {
            // ignored
        }
    }

    private void setClickListener(View view) {
        view.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at click time, so it is the row's current adapter position
                // rather than its position at bind.
                listener.onItemClick(provider, getAdapterPosition());
            }
        });
    }
}
