/*
 * Holds recognized text as one top-level string plus a list of items, built either from recognizer
 * result objects or from plain values. Element is the shared base for Line, Paragraph and Word: it
 * keeps text, language, a bounding Rect and corner Points. The subclasses add only their child
 * lists. The recognizer-based constructors read fields through the source object's accessors. They
 * map child lists with ListMapper and a mapper that carries the same Matrix, so every level of the
 * tree gets the same coordinate transform. The value-based constructors still apply the matrix to
 * box and corners but store child lists as given.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zznr;
import com.google.android.gms.internal.mlkit_vision_text_common.zznt;
import com.google.android.gms.internal.mlkit_vision_text_common.zznv;
import com.google.android.gms.internal.mlkit_vision_text_common.zznx;

import java.util.ArrayList;
import java.util.List;

public class TimeTypeAdapter {
    /**
     * Filled only by the constructors; the recognizer path maps each child of the source through
     * ItemMapper with the constructor's matrix.
     */
    private final List items = new ArrayList();
    private final String text;

    static class Element {
        private final String text;
        private final Rect boundingBox;
        private final Point[] cornerPoints;
        private final String language;

        Element(String str, Rect rect, List list, String str2, Matrix matrix) {
            this.text = str;
            // Box and corners are copied, then mapped through the matrix when one is given
            Rect box = new Rect(rect);
            if (matrix != null) {
                MatrixTransforms.transformRect(box, matrix);
            }
            this.boundingBox = box;
            // Each Point is copied into a new array, so the transform below works on the copies
            // and never on the caller's list.
            Point[] points = new Point[list.size()];
            for (int i = 0; i < list.size(); i++) {
                points[i] = new Point((Point) list.get(i));
            }
            if (matrix != null) {
                MatrixTransforms.transformPoints(points, matrix);
            }
            this.cornerPoints = points;
            this.language = str2;
        }

        public String getLanguage() {
            return this.language;
        }

        /**
         * Null text becomes an empty string, so getText on Paragraph and Word never returns null.
         */
        protected final String textOrEmpty() {
            String string = this.text;
            if (string == null) {
                string = "";
            }
            return string;
        }
    }

    public static class Line extends Element {
        Line(zznt line, Matrix matrix) {
            super(line.onNavigationEvent(), line.extraCallbackWithResult(), line.ICustomTabsCallback(),
                    line.onMessageChannelReady(), matrix);
        }

        public Line(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix) {
            super(text, boundingBox, cornerPoints, language, matrix);
        }
    }

    public static class Paragraph extends Element {
        private final List lines;

        Paragraph(zznv textBlock, Matrix matrix) {
            super(textBlock.extraCallbackWithResult(), textBlock.extraCallback(), textBlock.onMessageChannelReady(),
                    textBlock.onNavigationEvent(), matrix);
            // Child lines get this paragraph's matrix through LineMapper, keeping their
            // coordinates in the same space as the paragraph box.
            this.lines = ListMapper.mapAll(textBlock.ICustomTabsCallback(), new LineMapper(matrix));
        }

        public Paragraph(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix, List lines) {
            super(text, boundingBox, cornerPoints, language, matrix);
            // The lines list is kept by reference and is not run through the matrix here.
            this.lines = lines;
        }

        public String getText() {
            return textOrEmpty();
        }
    }

    public static class Word extends Element {
        private final List symbols;

        Word(zznr word, Matrix matrix) {
            super(word.extraCallback(), word.onMessageChannelReady(), word.onNavigationEvent(),
                    word.ICustomTabsCallback(), matrix);
            this.symbols = ListMapper.mapAll(word.extraCallbackWithResult(), new SymbolMapper(matrix));
        }

        public Word(String text, Rect boundingBox, List cornerPoints, String language, Matrix matrix, List symbols) {
            super(text, boundingBox, cornerPoints, language, matrix);
            this.symbols = symbols;
        }

        public String getText() {
            return textOrEmpty();
        }
    }

    /**
     * The top-level text is taken as is; only the items are mapped with the matrix.
     */
    public TimeTypeAdapter(zznx text, Matrix matrix) {
        this.text = text.onNavigationEvent();
        this.items.addAll(ListMapper.mapAll(text.extraCallback(), new ItemMapper(matrix)));
    }

    /**
     * Items are copied into this object's own list, so later changes to the passed list don't show
     * here; a null list throws in addAll.
     */
    public TimeTypeAdapter(String text, List items) {
        this.items.addAll(items);
        this.text = text;
    }

    /**
     * May be null, because this level has no empty-string fallback like the nested types.
     */
    public String getText() {
        return this.text;
    }
}
