/*
 * Click listener that calls dismiss on the ApiStartEvent it was created with, whatever view was
 * clicked.
 */
package o;

import android.view.View;

class ApiStartEvent$2 implements View.OnClickListener {
    final ApiStartEvent this$0;

    ApiStartEvent$2(ApiStartEvent apiStartEvent) {
        this.this$0 = apiStartEvent;
    }

    @Override
    public void onClick(View view) {
        this.this$0.dismiss();
    }
}
