/*
 * Creates a DownloadBottomDialogView, built with the context passed at construction, whenever a
 * DialogView for ActivityDetailData is requested.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.activityDetails.ActivityDetailData;

public class AbstractDocumentFetcherFactory implements DialogViewFactory<ActivityDetailData> {

    private Context context;

    public AbstractDocumentFetcherFactory(Context context) {
        this.context = context;
    }

    @Override
    public DialogView<ActivityDetailData> create() {
        return new DownloadBottomDialogView(context);
    }
}
