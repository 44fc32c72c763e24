package common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brilerel.app.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The icon of a document's file and its tint, told apart by the file name's extension: PDF,
 * image, or any other file.
 */
public final class DocumentIcons {
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "gif", "bmp", "webp");

    private DocumentIcons() {
    }

    public static Drawable getIcon(Context context, String fileName) {
        return ContextCompat.getDrawable(context, R.drawable.ic_document_file);
    }

    public static ColorStateList getIconTint(Context context, String fileName) {
        String extension = fileName == null ? "" : fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        int color = R.color.document_icon_other;
        if (extension.equals("pdf")) {
            color = R.color.document_icon_pdf;
        } else if (IMAGE_EXTENSIONS.contains(extension)) {
            color = R.color.document_icon_image;
        }
        return ColorStateList.valueOf(ContextCompat.getColor(context, color));
    }
}
