/*
 * FormActivity subclass whose only additions are debug logs on creation and destruction. New
 * intents go straight to FormActivity.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import com.brilerel.app.forms.FormActivity;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BrokerRedirectActivity extends FormActivity {
    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLogger.debug("OnCreate", "AARFormActivity");
    }

    @Override
    public void onNewIntent(@org.jetbrains.annotations.Nullable Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLogger.debug("OnDestroy", "AARFormActivity");
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * This public constructor takes a DefaultConstructorMarker and only forwards to the
         * private one. The static Companion field is created through it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
