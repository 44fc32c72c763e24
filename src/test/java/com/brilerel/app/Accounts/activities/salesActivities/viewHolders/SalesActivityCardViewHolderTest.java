package com.brilerel.app.Accounts.activities.salesActivities.viewHolders;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilerel.app.R;
import com.brilerel.app.models.accounts.activities.SalesActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A sales activity card reads its order value, currency and product from the server's key-value text. */
@RunWith(RobolectricTestRunner.class)
public class SalesActivityCardViewHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private View bind(String json) {
        View view = LayoutInflater.from(context).inflate(R.layout.card_sales_activity, new FrameLayout(context), false);
        new SalesActivityCardViewHolder(view, context, null).bind(new Gson().fromJson(json, SalesActivity.class));
        return view;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void orderValueCurrencyAndProductComeFromTheKeyValueInfo() {
        View card = bind("{FirstName:'Asha',KeyValueInfo:'{keyvalueinfo}{Currency{=}USD{next}Order Value{=}100{next}Product{=}Widgets'}");
        assertEquals("USD 100", text(card, R.id.wrapper_coupon_name_tv_account_sales_activity));
        assertEquals("Widgets", text(card, R.id.wrapper_description_tv_account_sales_activity));
        assertEquals(View.VISIBLE, card.findViewById(R.id.wrapper_description_tv_account_sales_activity).getVisibility());

        // Without an order value the revenue stands in; a piece without a value is skipped.
        card = bind("{FirstName:'Asha',KeyValueInfo:'{keyvalueinfo}{Revenue{=}250{next}Currency{=}{next}Product'}");
        assertEquals(" 250", text(card, R.id.wrapper_coupon_name_tv_account_sales_activity));
        assertEquals(View.GONE, card.findViewById(R.id.wrapper_description_tv_account_sales_activity).getVisibility());
    }
}
