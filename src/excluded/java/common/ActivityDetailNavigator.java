/*
 * Builds intents that open activity-detail screens and starts them from either a fragment or a
 * context cast to an Activity. Each method passes the detail data and a DetailGeneratorFactory as
 * extras, and the methods share no state. Plain detail screens read the "activityDetail" and
 * "activityDetailGenerator" keys. The sales screen reads "intent_"-prefixed keys plus a prospect
 * and a flag, so a receiving screen must use the same key strings.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.brilerel.app.activityDetails.activities.ActivityDetailSystemActivity;
import com.brilerel.app.activityDetails.factories.DetailGeneratorFactory;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityDetails.ActivityDetailData;
import com.brilerel.app.models.activityDetails.SalesActivityDetailData;

public class ActivityDetailNavigator {
    public void openActivityDetailFromFragment(Fragment fragment, ActivityDetailData activityDetail, DetailGeneratorFactory detailDataGeneratorFactory, int requestCode) {
        // The fragment must be attached so that getContext() returns a context for the intent.
        Intent intent = new Intent(fragment.getContext(), ActivityDetailActivity.class);
        intent.putExtra("activityDetail", activityDetail);
        intent.putExtra("activityDetailGenerator", detailDataGeneratorFactory);
        // Starting from the fragment sends the result to that fragment's onActivityResult with the
        // same requestCode.
        fragment.startActivityForResult(intent, requestCode);
    }

    public void openSystemActivityDetail(Context context, ActivityDetailData activityDetail, DetailGeneratorFactory detailDataGeneratorFactory) {
        Intent intent = new Intent(context, ActivityDetailSystemActivity.class);
        intent.putExtra("activityDetail", activityDetail);
        intent.putExtra("activityDetailGenerator", detailDataGeneratorFactory);
        // Uses startActivity with no request code, so the system detail screen returns no result
        // to the caller.
        context.startActivity(intent);
    }

    public void openSalesActivityDetailFromFragment(Fragment fragment, SalesActivityDetailData salesActivityDetailData, DetailGeneratorFactory detailDataGeneratorFactory, Prospect prospect, boolean allowEditingDelete, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), SalesActivityDetailActivity.class);
        intent.putExtra("intent_activity_detail", salesActivityDetailData);
        intent.putExtra("intent_activity_detail_generator", detailDataGeneratorFactory);
        // The cast selects the Parcelable overload of putExtra; a prospect that does not implement
        // Parcelable throws ClassCastException here.
        intent.putExtra("intent_associated_prospect", (Parcelable) prospect);
        // The editing and delete permission travels under the offline-action key, which the sales
        // detail screen must read by that name.
        intent.putExtra("intent_offline_action_allowed", allowEditingDelete);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The context must be an Activity, because it is cast to one to start for a result; any other
     * context throws ClassCastException.
     */
    public void openSalesActivityDetailFromActivity(Context context, SalesActivityDetailData salesActivityDetailData, DetailGeneratorFactory detailDataGeneratorFactory, Prospect prospect, boolean allowEditingDelete, int requestCode) {
        Intent intent = new Intent(context, SalesActivityDetailActivity.class);
        intent.putExtra("intent_activity_detail", salesActivityDetailData);
        intent.putExtra("intent_activity_detail_generator", detailDataGeneratorFactory);
        intent.putExtra("intent_associated_prospect", (Parcelable) prospect);
        intent.putExtra("intent_offline_action_allowed", allowEditingDelete);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * As with the sales variant, the context is cast to an Activity, so only an Activity context
     * works here.
     */
    public void openActivityDetailFromActivity(Context context, ActivityDetailData activityDetail, DetailGeneratorFactory detailDataGeneratorFactory, int requestCode) {
        Intent intent = new Intent(context, ActivityDetailActivity.class);
        intent.putExtra("activityDetail", activityDetail);
        intent.putExtra("activityDetailGenerator", detailDataGeneratorFactory);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
