/*
 * Click listener that toggles the outer object's asBinder flag: each click passes the current
 * value to extraCallback and then stores its opposite, so successive clicks alternate between true
 * and false.
 */
package o;

import android.view.View;

class CountingOutputStream$2 implements View.OnClickListener {
    final CountingOutputStream this$0;

    CountingOutputStream$2(CountingOutputStream this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onClick(View view) {
        if (this.this$0.asBinder) {
            this.this$0.extraCallback(this.this$0.asBinder);
            this.this$0.asBinder = false;
        } else {
            this.this$0.extraCallback(this.this$0.asBinder);
            this.this$0.asBinder = true;
        }

    }
}
