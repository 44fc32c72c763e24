/*
 * Builds a section of three legal-document link items and opens the matching web page when one is
 * chosen. The constructor stores the context and title, then creates the items tagged with ids 1
 * to 3; openLink turns an id into a VIEW intent, and onItemSelected hands selections to the
 * hosting context.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class LegalLinks implements ItemSection, LinkOpener {

    Context context;
    public  String title = "";

    ArrayList<LegalItem> items = new ArrayList<>();

    /**
     * Items are added in id order 1, 2, 3, and each id given to setListener must match a branch in
     * openLink, or that item opens nothing.
     */
    private void createItems() {
        LinkItem legalItem1 = new LinkItem(context);
        legalItem1.setTitle(StringResources.getString(context, R.string.privacy_policy));
        legalItem1.setListener(this, 1);

        LinkItem legalItem2 = new LinkItem(context);
        legalItem2.setTitle(StringResources.getString(context, R.string.aup));
        legalItem2.setListener(this, 2);

        LinkItem legalItem3 = new LinkItem(context);
        legalItem3.setTitle(StringResources.getString(context, R.string.terms_of_service));
        legalItem3.setListener(this, 3);

        items.add(legalItem1);
        items.add(legalItem2);
        items.add(legalItem3);
    }

    @Override
    public void onItemSelected(int ord) {
        ((SectionHost)context).onSectionItemSelected(ord,false);
    }

    public LegalLinks(Context context, String title) {
        this.context = context;
        this.title = title;
        // Runs last because createItems reads context, which must already be assigned.
        createItems();
    }

    @Override
    public List<LegalItem> getItems() {
        return items;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void openLink(int id) {

        // Any id other than 1, 2 or 3 matches no branch and does nothing.
        if(id == 1){
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.vendor.example/privacy-policy"));
            context.startActivity(intent);

        } else if(id == 3){

            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.vendor.example/terms-of-service"));
            context.startActivity(intent);

        } else if(id == 2){

            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://www.vendor.example/aup"));
            context.startActivity(intent);

        }
    }
}
