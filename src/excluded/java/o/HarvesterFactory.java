/*
 * Picks the detail card class for a view type by comparing it with the CardType view-type codes;
 * the separator is the only card built without the config.
 */
package o;

import android.content.Context;
import android.widget.LinearLayout;

public class HarvesterFactory {

    public DetailCard create(Context context, LinearLayout container, int type, CardConfig core) {
        if (type == CardType.CALL_IMAGE_TYPE.getCardViewType()) {
            return new CallImageCard(context, container, core);
        } else if (type == CardType.EMAIL_IMAGE_TYPE.getCardViewType()) {
            return new EmailImageCard(context, container, core);
        } else if (type == CardType.SEPARATOR_VIEW.getCardViewType()) {
            return new SeparatorCard(context, container);
        } else if (type == CardType.CURRENCY_TEXT_TYPE.getCardViewType()) {
            return new CurrencyTextCard(context, container, core);
        } else {
            // Any type not matched above, including unknown codes, falls back to a plain text card
            // instead of failing.
            return new TextCard(context, container, core);
        }
    }
}
