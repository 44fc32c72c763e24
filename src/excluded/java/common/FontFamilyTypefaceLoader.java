/*
 * Builds Typeface objects from provider font files or from font resources, reaching the hidden
 * platform FontFamily class through reflection. The reflective handles are looked up lazily and
 * cached in static fields shared by every instance; newFontFamily, addFontWeightStyle and
 * createFromFamilies each call ensureReflection first. For a provider font, the chosen entry is
 * opened as a descriptor and loaded from its real file path when that path is readable, and
 * otherwise streamed through the base class. For resources, each entry is copied to a temporary
 * file and added by path, with its weight and italic flag, to one family, which then becomes the
 * typeface.
 */
package common;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class FontFamilyTypefaceLoader extends TypefaceLoaderBase {
   private static Class<?> fontFamilyClass = null;
   private static Constructor<?> fontFamilyConstructor = null;
   private static Method addFontWeightStyleMethod = null;
   private static Method createFromFamiliesWithDefaultMethod = null;
   private static boolean reflectionLoaded = false;

   // Looks up the hidden FontFamily API once; on failure everything stays null.
   private static void ensureReflection() {
      if (!reflectionLoaded) {
         // The flag is set before the lookup, so a failed lookup is not retried on later calls and
         // the fields stay null.
         reflectionLoaded = true;

         Constructor<?> constructor = null;
         Class<?> fontFamily;
         Method addFontWeightStyle;
         Method createFromFamilies;
         try {
            fontFamily = Class.forName("android.graphics.FontFamily");
            Constructor<?> fontFamilyCtor = fontFamily.getConstructor();
            addFontWeightStyle = fontFamily.getMethod("addFontWeightStyle", String.class, Integer.TYPE, Boolean.TYPE);
            // The parameter type is FontFamily[], which is not known at compile time, so its Class
            // is taken from a one-element array built at run time.
            createFromFamilies = Typeface.class.getMethod("createFromFamiliesWithDefault", Array.newInstance(fontFamily, 1).getClass());
            // The constructor is assigned only after all lookups succeed; on failure the catch
            // nulls the other three handles.
            constructor = fontFamilyCtor;
         } catch (ClassNotFoundException | NoSuchMethodException e) {
            Log.e("TypefaceCompatApi21Impl", e.getClass().getName(), e);
            createFromFamilies = null;
            fontFamily = null;
            addFontWeightStyle = null;
         }

         fontFamilyConstructor = constructor;
         fontFamilyClass = fontFamily;
         addFontWeightStyleMethod = addFontWeightStyle;
         createFromFamiliesWithDefaultMethod = createFromFamilies;
      }
   }

   private File getFileFromDescriptor(ParcelFileDescriptor descriptor) {
      try {
         // /proc/self/fd/<n> is a symbolic link to whatever the descriptor is open on, so readlink
         // yields that target's path.
         String path = Os.readlink("/proc/self/fd/" + descriptor.getFd());
         // Only regular files qualify; any other kind of target, or an ErrnoException from
         // readlink or stat, gives null.
         if (OsConstants.S_ISREG(Os.stat(path).st_mode)) {
            File file = new File(path);
            return file;
         }
      } catch (ErrnoException e) {
      }

      return null;
   }

   private static Object newFontFamily() {
      ensureReflection();

      try {
         Object family = fontFamilyConstructor.newInstance();
         return family;
      } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
         // Checked reflection exceptions are rethrown unchecked so that callers need no throws
         // clause.
         throw new RuntimeException(e);
      }
   }

   private static Typeface createFromFamilies(Object family) {
      ensureReflection();

      try {
         // The family is wrapped in a one-element FontFamily array, and the static method is
         // invoked with a null receiver.
         Object families = Array.newInstance(fontFamilyClass, 1);
         Array.set(families, 0, family);
         Typeface typeface = (Typeface)createFromFamiliesWithDefaultMethod.invoke((Object)null, families);
         return typeface;
      } catch (IllegalAccessException | InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   private static boolean addFontWeightStyle(Object family, String path, int weight, boolean italic) {
      ensureReflection();

      try {
         // The hidden method's boxed result is unboxed; false means that the font was not added to
         // the family.
         boolean added = (Boolean)addFontWeightStyleMethod.invoke(family, path, weight, italic);
         return added;
      } catch (IllegalAccessException | InvocationTargetException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public Typeface createFromFontInfo(Context context, CancellationSignal cancellationSignal, FontProviderHelper.ProvidedFont[] fonts, int style) {
      if (fonts.length < 1) {
         return null;
      }

      // findBestFont picks a single font out of the array for the requested style; only that font
      // is loaded.
      FontProviderHelper.ProvidedFont font = findBestFont(fonts, style);
      ContentResolver resolver = context.getContentResolver();
      // try-with-resources closes the descriptor on every return path; an IOException from opening
      // or reading gives null.
      try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(font.getUri(), "r", cancellationSignal)) {
         if (descriptor == null) {
            return null;
         }

         File file = this.getFileFromDescriptor(descriptor);
         if (file != null && file.canRead()) {
            return Typeface.createFromFile(file);
         }

         // The file is not reachable by path, so read it through the descriptor.
         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            // The descriptor's stream is handed to the base class, which builds the typeface from
            // its bytes.
            return super.createFromInputStream(context, stream);
         }
      } catch (IOException e) {
         return null;
      }
   }

   @Override
   public Typeface createFromResources(Context context, FontResourceParser.FontFamilyEntry familyEntry, Resources resources, int style) {
      Object family = newFontFamily();
      FontResourceParser.FontFileEntry[] entries = familyEntry.getEntries();
      int length = entries.length;

      for(int index = 0; index < length; ++index) {
         FontResourceParser.FontFileEntry entry = entries[index];
         File tempFile = FontFileUtils.createTempFile(context);
         // A temporary file that cannot be created fails the whole family, not just this entry.
         if (tempFile == null) {
            return null;
         }

         try {
            if (!FontFileUtils.copyToFile(tempFile, resources, entry.getResourceId())) {
               return null;
            }

            if (!addFontWeightStyle(family, tempFile.getPath(), entry.getWeight(), entry.isItalic())) {
               return null;
            }
         } catch (RuntimeException e) {
            return null;
         } finally {
            // The temporary file is deleted after each entry, whether it was added or not, so at
            // most one exists at a time.
            tempFile.delete();
         }
      }

      // Reached only when every entry has been copied and added; an empty entry array gives a
      // family with no fonts.
      return createFromFamilies(family);
   }
}
