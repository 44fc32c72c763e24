/*
 * Fetches a PolicyUri as a task. It reflectively obtains a String for the context, passes it to
 * ClientMetadata's fetch, and wraps the outcome in a TaskResult holding either parsed data or an
 * LSError. Response and parse failures become error results. Exceptions from metadata creation or
 * the reflective call escape unchecked through sneakyThrow.
 */
package o;

import android.content.Context;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ConnectionCheckTask implements TaskCallable<PolicyUri> {
    private final Context context;

    public ConnectionCheckTask(Context context) {
        licenseKey.extraCallback(context, "context");
        this.context = context;
    }

    @Override
    public TaskResult<PolicyUri> call() {
        try {
            ClientMetadata metadata = MetadataFactory.forContext(this.context);
            String value;
            // Resolves the target class at runtime and invokes its static isConnected(Context) reflectively.
            try {
                Object[] args = {this.context};
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                value = (String) ((Class) ClassResolver.resolve((packedPosition < 0L ? -1
                        : packedPosition == 0L ? 0 : 1) + 10,
                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                        (byte) KeyEvent.getModifierMetaStateMask() + 18)).getMethod("isConnected", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the target's own exception in an InvocationTargetException, so
                // unwrapping rethrows the real cause and callers see the original failure rather
                // than the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            com.brilerel.app.models.LSHttpResponse response = metadata.fetch(value);
            // An error reported by the response wins. The body is checked only when no error is
            // set, and a null body yields the same generic error message as a parse failure.
            if (response.getError() != null) {
                return new TaskResult<>(null, response.getError());
            } else if (response.getBody() == null) {
                com.brilerel.app.models.LSError error1 = new com.brilerel.app.models.LSError(ResourceUtils.getString(this.context, 2131888209));
                return new TaskResult<>(null, error1);
            } else {
                try {
                    PolicyUri data = new JsonMapper().fromJson(response.getBody(), PolicyUri.class);
                    return new TaskResult<>(data, null);
                } catch (Exception e) {
                    return new TaskResult<>(null, new com.brilerel.app.models.LSError(ResourceUtils.getString(this.context, 2131888209)));
                }
            }
        } catch (Throwable t) {
            // Lets every throwable, checked ones included, leave call() even though this override
            // declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
