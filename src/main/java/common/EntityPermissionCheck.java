/*
 * Answers Update-permission questions for one entity, looking up its access entry once in the
 * constructor. A missing entry or level makes every has* check false, and isAllowed then permits
 * any value unless a rules list is present.
 */
package common;

import android.content.Context;

import java.util.List;

import o.AccessEntry;
import o.AccessEntryFinder;
import o.AccessLevel;
import o.AccessPolicy;
import o.AccessScheme;
import o.AccessValues;

public final class EntityPermissionCheck implements AccessPolicy {

  private AccessEntry permission;

  public EntityPermissionCheck(Context context, String entity) {

    this.permission = new AccessEntryFinder().findEntry(
      context,
      AccessScheme.Update,
      entity
    );

  }

  @Override
  public boolean hasNoAccess() {
    AccessLevel accessLevel = permission != null
      ? permission.getLevel()
      : null;
    if (accessLevel == null) {
      return false;
    }
    return accessLevel == AccessLevel.NoAccess;
  }

  @Override
  public boolean hasFullAccess() {
    AccessLevel accessLevel = permission != null
      ? permission.getLevel()
      : null;
    if (accessLevel == null) {
      return false;
    }
    return accessLevel == AccessLevel.FullAccess;
  }

  @Override
  public boolean hasPartialAccess() {
    if (permission == null) {
      return false;
    }
    return permission.getLevel() == AccessLevel.PartialAccess;
  }

  /**
   * Null or empty values and full access always pass, and no access always fails. Otherwise the
   * rules list acts as a block list: with partial access and rules ["A"], "A" is refused and "B"
   * allowed. With no rules list, everything passes.
   */
  @Override
  public boolean isAllowed(String value) {
    if ((value == null || (value.length() == 0))) {
      return true;
    }
    if (hasFullAccess()) {
      return true;
    }

    if (hasNoAccess()) {
      return false;
    }

    AccessValues allowedValues = permission != null
      ? permission.getRules()
      : null;

    List<String> list = allowedValues != null
      ? allowedValues.getItems()
      : null;
    if (list == null) {
      return true;
    }
    return !list.contains(value);
  }
}
