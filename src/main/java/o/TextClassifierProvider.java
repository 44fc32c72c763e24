/*
 * Supplies a TextClassifier for a TextView. A classifier set explicitly takes priority. Otherwise
 * each call asks the system TextClassificationManager from the view's context, and
 * TextClassifier.NO_OP is returned when that service is unavailable.
 */
package o;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierProvider {

    private TextView textView;
    private TextClassifier textClassifier;

    public TextClassifierProvider(TextView textView) {
        this.textView = Checks.checkNotNull(textView);
    }

    public void setTextClassifier(TextClassifier textClassifier) {
        // Passing null reverts to the system lookup on the next get.
        this.textClassifier = textClassifier;
    }

    public TextClassifier getTextClassifier() {
        if (this.textClassifier == null) {
            TextClassificationManager tcm = textView.getContext()
                    .getSystemService(TextClassificationManager.class);
            if (tcm != null) {
                return tcm.getTextClassifier();
            } else {
                return TextClassifier.NO_OP;
            }
        }
        return textClassifier;
    }
}
