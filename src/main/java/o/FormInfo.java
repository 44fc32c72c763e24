/*
 * Holds a form's string id, numeric id and name, all set only in the constructor. A null formId
 * throws through the Kotlin null check, while name may be null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class FormInfo {
    private String formId;
    private long id;
    private String name;

    public FormInfo(String formId, long id, String name) {
        Intrinsics.checkNotNullParameter(formId, "formId");
        this.formId = formId;
        this.id = id;
        this.name = name;
    }

    public final String getFormId() {
        return formId;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }
}
