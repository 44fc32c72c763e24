/*
 * Builds a vertical LinearLayout holding an icon above a one-line label. Sizes, the icon resource,
 * tint and text style come from a ButtonSpec. Colours, text sizes and typefaces are looked up in
 * the ButtonViewStyle's themes.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;

public class ButtonLayoutFactory {

    public static LinearLayout.LayoutParams defaultParams() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    public static LinearLayout.LayoutParams params(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    public static LinearLayout create(Context context, ButtonSpec builder, ButtonViewStyle themeElement) {
        LinearLayout rootView = new LinearLayout(context);
        rootView.setLayoutParams(defaultParams());
        rootView.setOrientation(LinearLayout.VERTICAL);

        //ICON
        ImageView icon = new ImageView(context);
        // The spec gives the icon size in dp, and it is converted to pixels for the layout params.
        LinearLayout.LayoutParams iconParams = params(DisplayUtils.dpToPx(context, builder.getIconSize().getWidth())
                , DisplayUtils.dpToPx(context, builder.getIconSize().getHeight()));
        iconParams.gravity = Gravity.CENTER;
        icon.setLayoutParams(iconParams);
        // -1 marks "no icon", which leaves the ImageView empty but still sized.
        if (builder.getIconRes() != -1) {
            Drawable drawable = ResourceUtils.getDrawable(context, builder.getIconRes());
            icon.setImageDrawable(drawable);
        }
        // The tint comes from the spec's tint resource when set; otherwise a fixed colour resource
        // is looked up in the same theme.
        if (builder.getIconTintRes() != -1) {
            icon.setImageTintList((ColorStateList.valueOf(themeElement.getIconStyle().getTheme().getColor(builder.getIconTintRes()))));
        } else {
            icon.setImageTintList((ColorStateList.valueOf(themeElement.getIconStyle().getTheme().getColor(2131099712))));
        }
        rootView.addView(icon);

        TextView text = new TextView(context);
        LinearLayout.LayoutParams textParams = defaultParams();
        textParams.gravity = Gravity.CENTER;
        // A top margin of 6 dp separates the label from the icon.
        textParams.setMargins(0, DisplayUtils.dpToPx(context, 6), 0, 0);
        text.setLayoutParams(textParams);
        // The spec supplies keys for colour, size and font, and the theme resolves each one to an
        // actual value.
        text.setTextColor(themeElement.getTextStyle().getColorTheme().getColor(builder.getTextStyle().getTextColor()));
        text.setTextSize(themeElement.getTextStyle().getTheme().getTextSize(builder.getTextStyle().getTextSize()));
        // The label stays on one line and is cut with an ellipsis at the end when too long.
        text.setMaxLines(1);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setGravity(Gravity.CENTER);
        text.setTypeface(themeElement.getTextStyle().getTheme().getTypeface(builder.getTextStyle().getFont(), Typeface.NORMAL));
        text.setText(builder.getText());
        text.setAllCaps(builder.getTextStyle().isAllCaps());
        rootView.addView(text);

        return rootView;
    }
}
