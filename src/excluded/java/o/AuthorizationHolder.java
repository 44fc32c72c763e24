/*
 * Keeps two rule lists that are created on first add and stay null until then. Lookups ask each
 * rule in insertion order and return the first match, or null when the list is null or nothing
 * matches.
 */
package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AuthorizationHolder {

    private List<AuthorizationRule> primary;
    private List<AuthorizationRule> secondary;

    public void addPrimary(AuthorizationRule instruction) {
        if (this.primary == null)
            this.primary = new ArrayList<>();
        this.primary.add(instruction);
    }

    public void addSecondary(AuthorizationRule instruction) {
        if (this.secondary == null)
            this.secondary = new ArrayList<>();
        this.secondary.add(instruction);
    }

    public List<AuthorizationRule> getPrimary() {
        return primary;
    }

    /**
     * Stops at the first non-null result, so a rule returning an empty string counts as a match
     * here, unlike in findSecondary.
     */
    public String findPrimary(String tag) {
        List<AuthorizationRule> intruction = this.primary;
        if (intruction == null)
            return null;
        for (AuthorizationRule primaryRule : intruction) {
            String position = primaryRule.primaryMatch(tag);
            if (position != null)
                return position;
        }
        return null;
    }

    /**
     * Skips rules that return null or an empty string and keeps looking, returning null when no
     * rule gives a non-empty value.
     */
    public String findSecondary(String tag) {
        List<AuthorizationRule> secondaryRules = this.secondary;
        if (secondaryRules == null || secondaryRules.size() == 0)
            return null;
        for (AuthorizationRule secondaryRule : this.secondary) {
            String position = secondaryRule.secondaryMatch(tag);
            if (!TextUtils.isEmpty(position))
                return position;
        }
        return null;
    }
}
