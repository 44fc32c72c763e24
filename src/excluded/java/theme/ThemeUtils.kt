/*
 * Theme helpers with no stored state: they pick fonts by family and weight name, read JSON theme
 * assets and parse them with Gson, and tint drawables, menu icons and menu titles. Most helpers
 * catch failures and return a fallback such as the base typeface, the Roboto font, null or an
 * untinted drawable, so callers rarely see an exception. Two-tone icons are made by drawing two
 * tinted vectors into separate bitmaps and merging them. Apart from applyTheme, which calls the
 * private tintMenuIcons, the helpers do not depend on one another and can be called in any order.
 */
package theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import java.nio.charset.Charset

class ThemeUtils {

    companion object {

        /**
         * The NORMAL weight returns the family typeface unchanged, and any unknown weight gets the
         * NORMAL style. If Typeface.create throws, the family typeface is returned as it is.
         */
        fun createTypeface(context: Context, fontId: String, weight: String): Typeface {
            val typeFace = getFontForFamily(context, fontId)
            return try {
                when (weight) {
                    FontWeight.NORMAL.weight -> typeFace
                    else -> when (weight) {
                        FontWeight.NORMAL.weight -> Typeface.create(typeFace, Typeface.NORMAL)
                        FontWeight.BOLD.weight -> Typeface.create(typeFace, Typeface.BOLD)
                        FontWeight.ITALIC.weight -> Typeface.create(typeFace, Typeface.ITALIC)
                        else -> Typeface.create(typeFace, Typeface.NORMAL)
                    }
                }
            } catch (exception: java.lang.Exception) {
                typeFace
            }
        }

        /**
         * An unknown family id resolves to Roboto, and so does any exception from the first
         * lookup.
         */
        fun getFontForFamily(context: Context, fontId: String): Typeface {

            return try {
                when (fontId) {
                    FontFamily.ROBOTO.fontFamily -> getFont(context, R.font.roboto)
                    FontFamily.ROBOTO_MEDIUM.fontFamily -> getFont(context, R.font.roboto_medium)
                    else -> getFont(context, R.font.roboto)
                }
            } catch (exception: java.lang.Exception) {
                getFont(context, R.font.roboto)
            }
        }


        /**
         * Read a theme JSON asset file and parse it into the specified model class T.
         */
        inline fun <reified T> readThemeFile(themeFile: ThemeFile, classOfT: Class<T>): T? {
            return try {
                val json = readAsset(themeFile.fileName)
                Gson().fromJson(json, classOfT)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Read a theme JSON asset file and parse it using the given [typeOfT] token.
         */
        inline fun <reified T> readThemeFile(themeFile: ThemeFile, typeOfT: Type): T? {
            return try {
                val json = readAsset(themeFile.fileName)
                Gson().fromJson(json, typeOfT)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Returns the asset's text decoded as UTF-8, or null if opening or reading it throws an
         * IOException.
         */
        fun readAsset(assetId: String): String? {
            return try {
                val inputStream = getContext().assets.open(assetId)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, Charset.forName("UTF-8"))
            } catch (ex: IOException) {
                null
            }
        }

        /**
         * Resolves the same family names as getFontForFamily, but to a resource id. Unknown names
         * map to Roboto.
         */
        fun getFontResId(fontFamily: String): Int {
            return when (fontFamily) {
                FontFamily.ROBOTO.fontFamily -> R.font.roboto
                FontFamily.ROBOTO_MEDIUM.fontFamily -> R.font.roboto_medium
                else -> R.font.roboto
            }
        }

        fun getTintedDrawable(context: Context,
            drawableResId: Int,
            color: Int,
        ): Drawable? {
            // mutate() gives this drawable its own state, so the tint does not change other
            // drawables loaded from the same resource. A null drawable is returned untouched.
            val drawable = ContextCompat.getDrawable(context, drawableResId)?.mutate()
            drawable?.let {
                DrawableCompat.setTint(it, color)
            }
            return drawable
        }

        /**
         * A null menu does nothing, and items without an icon are skipped. The icons are tinted in
         * place without mutate().
         */
        private fun tintMenuIcons(menu: Menu?, color: Int) {
            if (menu != null) {
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    item.icon?.let {
                        DrawableCompat.setTint(it, color)
                    }
                }
            }
        }

        /**
         * Both the corner radius and the stroke width go through toPx. The stroke is truncated
         * toward zero, so 2.7 px becomes a 2 px stroke.
         */
        fun createRoundedDrawable(
            pixelDpStartRadius: Int,
            backGroundColor: Int,
            strokeColor: Int,
            strokeWidth: Double,
        ): Drawable {
            return GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = toPx(pixelDpStartRadius)
                setColor(backGroundColor)
                setStroke(strokeWidth.toPx().toInt(), ColorStateList.valueOf(strokeColor))
            }
        }

        /**
         * Tints the menu icons, then the toolbar title, then the navigation icon, each from its
         * own part of the navigation theme.
         */
        fun applyTheme(topNavigationBarTheme: NavigationTheme, menu: Menu, toolbar: Toolbar) {
            // Applying the menu theme
            tintMenuIcons(menu, topNavigationBarTheme.menu().colors().getColor(2131099712))

            // Apply title color
            toolbar.setTitleTint(
                topNavigationBarTheme.toolbar().getColor(
                    2131099712,
                )
            )

            val drawable = topNavigationBarTheme.icons().colors().getTwoToneDrawable(R.font.roboto, 1)
            toolbar.setNavigationIconTint(drawable)
        }

        /**
         * The span runs over the whole title, from 0 to its length, so every character takes the
         * menu color.
         */
        fun applyMenuItemTitleColor(menuItem: MenuItem, topNavigationBarTheme: NavigationTheme) {
            val color = topNavigationBarTheme.menu().colors().getColor(2131099712)
            val spanString = android.text.SpannableString(menuItem.title)
            spanString.setSpan(android.text.style.ForegroundColorSpan(color), 0, spanString.length, 0)
            menuItem.title = spanString
        }

        /**
         * Both resources must be VectorDrawables. Any other kind causes a ClassCastException, and
         * the catch then returns the secondary resource without a tint. Zero or negative intrinsic
         * sizes make createBitmap throw, which also ends in that fallback.
         */
        private fun buildTwoToneDrawable(
            context: Context,
            primaryResId: Int,
            secondaryResId: Int,
            primaryColor: Int,
            secondaryColor: Int,
        ): Drawable? {
            return try {
                val primary = ContextCompat.getDrawable(context, primaryResId) as VectorDrawable
                val secondary = ContextCompat.getDrawable(context, secondaryResId) as VectorDrawable

                val primaryWrapped = primary.mutate().apply { setTint(primaryColor) }
                // -1 means "leave the secondary untinted". As an ARGB int it is also opaque white,
                // so this path cannot tint the secondary white.
                val secondaryWrapped = if (secondaryColor != -1) {
                    secondary.mutate().apply { setTint(secondaryColor) }
                } else {
                    secondary
                }
                // The output takes the primary vector's intrinsic size, and the secondary is
                // scaled to fit those same bounds.
                val width = primaryWrapped.intrinsicWidth
                val height = primaryWrapped.intrinsicHeight

                // Image1
                val bitmap1 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val bmOut1 = bitmap1.copy(bitmap1.config, true)

                val paint = Paint()
                val matrix = ColorMatrix().apply { setSaturation(0f) }
                paint.colorFilter = ColorMatrixColorFilter(matrix)
                paint.colorFilter = android.graphics.PorterDuffColorFilter(primaryColor, android.graphics.PorterDuff.Mode.SRC_IN)

                val canvas1 = Canvas(bmOut1)
                canvas1.drawBitmap(bmOut1, 0f, 0f, paint)
                primaryWrapped.setBounds(0, 0, canvas1.width, canvas1.height)
                primaryWrapped.draw(canvas1)

                // Image2
                val bitmap2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas2 = Canvas(bitmap2)
                secondaryWrapped.setBounds(0, 0, canvas2.width, canvas2.height)
                secondaryWrapped.draw(canvas2)

                // Both image overlap
                val bitmap3 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas3 = Canvas(bitmap3)
                val paint3 = Paint()
                // LIGHTEN keeps the brighter value of each channel. For example, an opaque primary
                // pixel (200,0,0) over a secondary pixel (0,100,0) gives about (200,100,0).
                paint3.xfermode = android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.LIGHTEN)

                // The primary layer is drawn first and the secondary is merged on top, so the
                // secondary takes the LIGHTEN rule.
                canvas3.drawBitmap(bmOut1, 0f, 0f, null)
                canvas3.drawBitmap(bitmap2, 0f, 0f, paint3)

                // Convert the bitmap to drawable
                val finaldrawable: Drawable = BitmapDrawable(context.resources, bitmap3)
                finaldrawable
            } catch (e: Exception) {
                ContextCompat.getDrawable(context, secondaryResId)
            }
        }

        /**
         * The secondaryColor default of -1 leaves the secondary layer untinted.
         */
        fun createTwoToneDrawable(
            context: Context,
            primaryResId: Int,
            secondaryResId: Int,
            primaryColor: Int,
            secondaryColor: Int = -1,
        ): Drawable? {
            return buildTwoToneDrawable(
                context = context,
                primaryResId = primaryResId,
                secondaryResId = secondaryResId,
                primaryColor = primaryColor,
                secondaryColor = secondaryColor
            )
        }

        /**
         * Layers are stacked in list order, so the first pair ends up at the bottom. Pairs whose
         * drawable cannot be loaded are left out, and an empty list sets an icon with no layers.
         */
        fun setLayeredIcon(context: Context, menu: MenuItem, iconData: List<Pair<Int, Int>>) {
            val layers = mutableListOf<Drawable>()
            for (icon in iconData) {
                val drawable = AppCompatResources.getDrawable(context, icon.first)?.mutate()
                drawable?.let {
                    DrawableCompat.setTint(it, icon.second)
                    layers.add(it)
                }
            }
            menu.icon = LayerDrawable(layers.toTypedArray())
        }

        /**
         * When the resource yields no drawable, the item's icon is set to null.
         */
        fun setTintedIcon(context: Context, menu: MenuItem, resId: Int, color: Int) {
            val drawable = AppCompatResources.getDrawable(context, resId)?.mutate()
            drawable?.let { DrawableCompat.setTint(it, color) }
            menu.icon = drawable
        }

        /**
         * Always returns false.
         */
        fun isEnabled(): Boolean = false

    }
}
