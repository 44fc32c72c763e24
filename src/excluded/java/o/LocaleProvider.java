/*
 * Wraps an android.os.LocaleList behind the LocaleListHolder interface. Index lookup, size,
 * hashing and the string form are all delegated to the wrapped list.
 */
package o;

import android.os.LocaleList;

import java.util.Locale;

final class LocaleProvider implements LocaleListHolder {
   private final LocaleList mLocaleList;

   LocaleProvider(LocaleList localeList) {
      this.mLocaleList = localeList;
   }

   @Override
   public Object getLocaleList() {
      return this.mLocaleList;
   }

   @Override
   public Locale getLocale(int index) {
      return this.mLocaleList.get(index);
   }

   @Override
   public int size() {
      return this.mLocaleList.size();
   }

   @Override
   public boolean equals(Object other) {
      // Two holders are equal when the other holder's underlying list equals this wrapped list.
      return this.mLocaleList.equals(((LocaleListHolder)other).getLocaleList());
   }

   @Override
   public int hashCode() {
      return this.mLocaleList.hashCode();
   }

   @Override
   public String toString() {
      return this.mLocaleList.toString();
   }
}
