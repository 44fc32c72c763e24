/*
 * Renders one sales-activity record as a list card and reports taps on it to a listener. bind
 * stores the record, parses its key/value info string into a map, then fills the name, order
 * value, product, status and sale-date views from the record and that map. The name falls back
 * from first/last name through phone, mobile and email to a string resource. The order value and
 * product fall back to map entries. onItemClick hands the stored record to the listener, so a tap
 * before any bind passes null.
 */
package com.brilerel.app.Accounts.activities.salesActivities.viewHolders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.models.accounts.activities.SalesActivity;

import java.util.Date;
import java.util.HashMap;

import common.StringResources;
import o.SalesActivityClickListener;
import util.DateUtils;

public class SalesActivityCardViewHolder extends RecyclerView.ViewHolder {
  /**
   * May be null, in which case taps are ignored.
   */
  private SalesActivityClickListener clickListener;
  /**
   * Used to resolve string resources: the date label, the "at" word and the fallback name.
   */
  private Context context;

  @BindView(R.id.wrapper_tv_account_sales_activity) TextView leadNameTv;
  @BindView(R.id.wrapper_coupon_name_tv_account_sales_activity) TextView orderValueTv;
  @BindView(R.id.wrapper_description_tv_account_sales_activity) TextView productTv;
  @BindView(R.id.wrapper_status_tv_account_sales_activity) TextView statusTv;
  @BindView(R.id.sales_date_tv) TextView salesDateTv;


  private SalesActivity salesActivity;

  public SalesActivityCardViewHolder(View itemView, Context context, SalesActivityClickListener clickListener) {
    super(itemView);
    this.context = context;
    this.clickListener = clickListener;
    // ButterKnife.bind fills the @BindView fields and attaches the card click, so the views exist
    // before bind is called.
    ButterKnife.bind(this, itemView);
  }

  public void bind(SalesActivity salesActivity) {
    this.salesActivity = salesActivity;
    HashMap<String, String> map = parseKeyValueInfo(salesActivity.getKeyValueInfo());
    setLeadName(getDisplayName(salesActivity));
    setOrderValue(formatOrderValue(map));
    // The record's own product description wins. The "Product" map entry is shown only when that
    // description is empty.
    setProduct(salesActivity.getProduct(), map.get("Product"));
    setStatus(salesActivity.getStatus());
    setSalesDate(formatSalesDate(salesActivity.getSalesDate()));
  }

  private void setSalesDate(String salesDate) {
    salesDateTv.setText(StringResources.getString(context, R.string.sales_date, salesDate));
  }

  private void setProduct(String description, String product) {
    // The view is hidden only when both sources are empty.
    productTv.setVisibility(TextUtils.isEmpty(description) && TextUtils.isEmpty(product) ? View.GONE : View.VISIBLE);
    productTv.setText(TextUtils.isEmpty(description) ? product : description);
  }

  private void setOrderValue(String orderValueString) {
    orderValueTv.setText(orderValueString);
  }

  private void setStatus(String status) {
    statusTv.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
    statusTv.setText(status);
  }

  private void setLeadName(String fullName) {
    leadNameTv.setText(fullName);
  }

  /**
   * With no id given, the binding class attaches this to the card wrapper view, so a tap anywhere
   * on the card reports the bound record.
   */
  @OnClick()
  void onItemClick() {
    if(clickListener != null) {
      clickListener.onSalesActivityClick(salesActivity);
    }
  }

  // Parses "{keyvalueinfo}{key{=}value{next}key{=}value..." into a key/value map
  private HashMap<String, String> parseKeyValueInfo(String keyValueInfoRaw) {
    HashMap<String, String> keyValueInfoMap = new HashMap<>();
    if(keyValueInfoRaw == null) {
      return keyValueInfoMap;
    }
    try {
      // Trace: "{keyvalueinfo}{Currency{=}USD{next}Order Value{=}250" becomes
      // "Currency{=}USD{next}Order Value{=}250" and then the map {Currency=USD, Order Value=250}.
      // A null input returns an empty map, so later map.get calls simply return null.
      String replacedString = keyValueInfoRaw.replace("{keyvalueinfo}{", "");
      String[] keyValueInfos = replacedString.split("\\{next\\}");
      for (String keyValuePair : keyValueInfos) {
        String[] pair = keyValuePair.split("\\{=\\}");
        try {
          // A segment with no "{=}" has no pair[1]; the inner catch skips just that segment. If a
          // key repeats, the later value wins. Text after a second "{=}" in one segment is
          // dropped.
          keyValueInfoMap.put(pair[0], pair[1]);
        } catch (Exception ignored) {
        }
      }
    } catch (Exception ignored) {
    }

    return keyValueInfoMap;
  }

  private String formatSalesDate(String salesDateString) {
    try {
      // The input must match yyyy-MM-dd HH:mm:ss. It is shifted to local time, then shown as a "dd
      // MMM, yyyy" date and a 12-hour "hh:mm a" time joined by the localized "at" string.
      Date date = DateUtils.parse(salesDateString, "yyyy-MM-dd HH:mm:ss");
      if (date != null) {
        Date localDate = DateUtils.toLocalTime(date);
        String dateString = DateUtils.format(localDate, "dd MMM, yyyy");
        String timeString = DateUtils.format(localDate, "hh:mm a");
        String formattedString = dateString + " " +  StringResources.getString(context, R.string.at) + " " + timeString;
        return formattedString;
      }
    } catch (Exception e) {

    }

    // Reached on a null parse result or any exception, so the label still shows the sales_date
    // template with an empty value.
    return "";
  }

  /**
   * Priority order: first plus last name, first alone, last alone, phone, mobile, email, then the
   * fallback resource. For example, if both names and the phone are empty and the mobile is "555",
   * the card shows "555". null and empty strings are treated alike.
   */
  private String getDisplayName(SalesActivity salesActivity) {
    if (salesActivity.getFirstName() == null || salesActivity.getFirstName().isEmpty()) {
      if (salesActivity.getLastName() == null || salesActivity.getLastName().isEmpty()) {
        if (salesActivity.getPhone() == null || salesActivity.getPhone().isEmpty()) {
          if (salesActivity.getMobile() == null || salesActivity.getMobile().isEmpty()) {
            if (salesActivity.getEmail() == null || salesActivity.getEmail().isEmpty()) {
              return context.getResources().getString(R.string.fallback_prospect_name);
            } else {
              return salesActivity.getEmail();
            }
          } else {
            return salesActivity.getMobile();
          }
        } else {
          return salesActivity.getPhone();
        }
      } else {
        return salesActivity.getLastName();
      }
    } else {
      if (salesActivity.getLastName() == null || salesActivity.getLastName().isEmpty()) {
        return salesActivity.getFirstName();
      } else {
        return salesActivity.getFirstName() + " " + salesActivity.getLastName();
      }
    }
  }

  /**
   * Tries "Order Value", then "Revenue", then falls back to "0", and always prefixes the currency
   * and a space. {Currency=USD, Revenue=99} gives "USD 99". An empty map gives " 0".
   */
  private String formatOrderValue(HashMap<String, String> keyValueInfoMap) {
    String orderValue = keyValueInfoMap.get("Order Value");
    if(TextUtils.isEmpty(orderValue)) {
      orderValue = keyValueInfoMap.get("Revenue");
    }

    if(TextUtils.isEmpty(orderValue)) {
      orderValue = "0";
    }

    String currencyCode = keyValueInfoMap.get("Currency");
    if(TextUtils.isEmpty(currencyCode)) {
      currencyCode = "";
    }

    return currencyCode + " " + orderValue;
  }
}
