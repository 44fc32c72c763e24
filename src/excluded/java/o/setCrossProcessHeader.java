package o;

public class setCrossProcessHeader extends getInstalledCompanyPortalVersion {

    public setCrossProcessHeader() {
        super.extraCallback("com.brilerel.app.providers.SuggestionProvider", 1);
    }

}
