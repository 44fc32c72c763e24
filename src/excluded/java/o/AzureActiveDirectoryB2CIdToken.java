/*
 * Base view holder that takes an item view and requires subclasses to implement bind for one item
 * and its position.
 */
package o;

import android.view.View;

public abstract class AzureActiveDirectoryB2CIdToken extends androidx.recyclerview.widget.RecyclerView.receiveFile {
    public abstract void bind(getCodeChallengeMethod item, int position);

    public AzureActiveDirectoryB2CIdToken(View view) {
        super(view);
        licenseKey.extraCallback(view, "itemView");
    }
}
