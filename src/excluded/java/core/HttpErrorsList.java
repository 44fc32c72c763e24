/*
 * Error holder that carries a list of other HttpErrors instead of reading its own response. parse
 * does nothing, the code is 0 and the message is null, so its content comes only from setItems.
 */
package core;

import android.content.Context;

import java.util.List;

public class HttpErrorsList extends HttpErrors {
    private List<HttpErrors> items;

    @Override
    public int getErrorCode() {
        return 0;
    }

    @Override
    public void parse(String response) {
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    public HttpErrorsList(Context context, String response) {
        super(context, response);
    }

    public List<HttpErrors> getItems() {
        return this.items;
    }

    public void setItems(List<HttpErrors> list) {
        this.items = list;
    }
}
