/*
 * Abstract description of a photo, with photo and thumbnail sources, a title and a context; create
 * returns a PhotoInfoImpl.
 */
package common;

import android.content.Context;

public abstract class PhotoInfo {
   public static PhotoInfo create(Context context, PhotoSource firstSource, PhotoSource secondSource, String title) {
      return new PhotoInfoImpl(context, firstSource, secondSource, title);
   }

   public abstract PhotoSource getPhoto();

   public abstract Context getContext();

   public abstract String getTitle();

   public abstract PhotoSource getThumbnail();
}
