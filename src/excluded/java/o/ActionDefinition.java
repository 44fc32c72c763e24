/*
 * Holds three actions (a form, a URL and a deep link) and exposes each through a getter. Equality,
 * hashing and the text form are all built from those same three fields, so two instances compare
 * equal only when every pair of fields matches. The no-argument constructor leaves all three
 * fields null.
 */
package o;

public final class ActionDefinition
{
    private FormAction Form;
    private DeepLinkAction DeepLink;
    private UrlAction URL;
    
    public final FormAction getForm() {
        return this.Form;
    }
    
    public final UrlAction getUrl() {
        return this.URL;
    }
    
    public final DeepLinkAction getDeepLink() {
        return this.DeepLink;
    }
    
    public ActionDefinition() {
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionDefinition)) {
            return false;
        }
        final ActionDefinition actionDefinition = (ActionDefinition)o;
        return ObjectChecks.areEqual(this.Form, actionDefinition.Form) && ObjectChecks.areEqual(this.URL, actionDefinition.URL) && ObjectChecks.areEqual(this.DeepLink, actionDefinition.DeepLink);
    }
    
    @Override
    public int hashCode() {
        final FormAction form = this.Form;
        // Starting at 0 lets this variable also serve as the DeepLink contribution when that field
        // is null.
        int hashCode = 0;
        int hashCode2;
        if (form == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = form.hashCode();
        }
        final UrlAction url = this.URL;
        int hashCode3;
        if (url == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = url.hashCode();
        }
        final DeepLinkAction deepLink = this.DeepLink;
        if (deepLink != null) {
            hashCode = deepLink.hashCode();
        }
        // Null fields count as 0 and are folded in the order Form, URL, DeepLink; for hashes 1, 2
        // and 3 the result is (1*31+2)*31+3 = 1026.
        return (hashCode2 * 31 + hashCode3) * 31 + hashCode;
    }
    
    @Override
    public String toString() {
        return "ActionDefinition(Form=" + this.Form + ", URL=" + this.URL + ", DeepLink=" + this.DeepLink + ')';
    }
}
