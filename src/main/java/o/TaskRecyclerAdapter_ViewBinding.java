/*
 * Shows an incoming SMS in a centered dialog-style window and lets the user send a reply. onCreate
 * reads the sender name, message text, phone number and an int notification id from the launching
 * intent. It clears the stored notification messages and cancels that notification, then waits for
 * the send button. A non-empty reply is sent through SmsSender to the intent's phone number and
 * the activity finishes. An empty reply leaves the window open.
 */
package o;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import common.BaseActivity;
import common.EntityLabels;
import common.LabelForm;
import common.ResourceText;

/**
 * A simple activity to show a message notification
 */
public class TaskRecyclerAdapter_ViewBinding extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        final String smsText = intent.getStringExtra("smsText");
        String leadName = intent.getStringExtra("leadName");
        String notificationId = intent.getStringExtra("notificationId");
        String leadId = intent.getStringExtra("leadId");
        final String phoneNumber = intent.getStringExtra("phoneNumber");
        // -1 is used when the extra is missing, and that value is what gets passed to
        // NotificationManager.cancel below.
        final int notificationIdForManager = intent.getIntExtra("notificationIdForManager", -1);

        setContentView(R.layout.activity_sms_reply);

        TextView sendButton = findViewById(R.id.sms_reply_send);
        TextView title = findViewById(R.id.sms_reply_title);
        title.setText(ResourceText.format(this, R.string.sms_reply_title, EntityLabels.getLabel(this, LabelForm.Default)));
        TextView messageContent = findViewById(R.id.sms_reply_message);
        // Makes long message text scroll inside its TextView instead of being cut off.
        messageContent.setMovementMethod(new ScrollingMovementMethod());
        final EditText replyMessage = findViewById(R.id.sms_reply_text);

        title.setText(leadName);
        messageContent.setText(smsText);

        final NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        PreferenceStore fieldReflector = new PreferenceStore(this, "NotificationMessages");
        // Both keys are removed from the "NotificationMessages" store as soon as the message is
        // opened, before any reply is sent.
        fieldReflector.remove("Messages");
        fieldReflector.remove("ActionTypes");
        notificationManager.cancel(notificationIdForManager); //Remove the corresponding notification
        final TaskRecyclerAdapter_ViewBinding activity = this;
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty reply the click does nothing, so the activity stays open for
                // input.
                if (replyMessage.getText().toString() == null || replyMessage.getText().toString().isEmpty()) {
                } else {
                    SmsSender.sendSms(activity, phoneNumber, replyMessage.getText().toString());

                    // The activity finishes only after a reply is handed to SmsSender.
                    finish();
                }

            }
        });

        WindowManager wm = (WindowManager) getApplicationContext().
                getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);

        // The window takes 90% of the screen width, e.g. 1080 px wide gives 972 px, with
        // wrap-content height.
        int width = (int) (metrics.widthPixels * 0.9);

        getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        // Touches outside the window do not close it, so leaving needs a send or a back press.
        setFinishOnTouchOutside(false);
    }
}
