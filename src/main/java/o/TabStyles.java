/*
 * Holds the selected and default button styles of a tab set, filled by Gson through the serialized
 * names. It never hands out null: a missing style is replaced by a freshly built ButtonViewStyle
 * on each read.
 */
package o;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;

import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;

public final class TabStyles {
        @SerializedName("SelectedTabStyle")
        private final ButtonViewStyle selectedTabStyle;
        @SerializedName("DefaultStyle")
        private final ButtonViewStyle defaultStyle;

        public TabStyles() {
            this(null, null, 3, null);
        }

        /**
         * Follows Kotlin's default-argument mask: bit 1 drops selectedTabStyle and bit 2 drops
         * defaultStyle. So mask 2 keeps the first argument and nulls the second, and the
         * no-argument constructor's 3 nulls both.
         */
        public TabStyles(ButtonViewStyle selectedTabStyle, ButtonViewStyle defaultStyle, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : selectedTabStyle, (mask & 2) != 0 ? null : defaultStyle);
        }

        public TabStyles(ButtonViewStyle selectedTabStyle, ButtonViewStyle defaultStyle) {
            this.selectedTabStyle = selectedTabStyle;
            this.defaultStyle = defaultStyle;
        }

        public final ButtonViewStyle getSelectedTabStyle() {
            ButtonViewStyle buttonViewStyle = this.selectedTabStyle;
            // Builds a new default each call, so repeated reads of a missing style return
            // different objects.
            return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
        }

        public final ButtonViewStyle getDefaultStyle() {
            ButtonViewStyle buttonViewStyle = this.defaultStyle;
            return buttonViewStyle == null ? new ButtonViewStyle(null, null, null, null, 15, null) : buttonViewStyle;
        }
}
