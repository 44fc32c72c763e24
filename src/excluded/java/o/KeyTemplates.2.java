/*
 * Looks up a key template by name in the registry map and throws a GeneralSecurityException naming
 * the missing key when no entry is found.
 */
package o;

import java.security.GeneralSecurityException;
import java.util.Map;

public final class KeyTemplates {

    public static KeyTemplate getTemplate(String name) throws GeneralSecurityException {
        Map templates = KeyTemplateRegistry.templates();
        Object obj = templates.get(name);
        // A key mapped to null also throws.
        if (obj != null) {
            return (KeyTemplate) obj;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("cannot find key template: ");
        sb.append(name);
        throw new GeneralSecurityException(sb.toString());
    }
}
