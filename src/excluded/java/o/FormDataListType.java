/*
 * Type token whose generic type, List of FormData, lets a JSON serializer build typed lists.
 */
package o;

import java.util.List;

public final class FormDataListType extends JsonTypeToken<List<? extends FormData>> {
    FormDataListType() {
    }
}
