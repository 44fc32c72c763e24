/*
 * Appends a short identity description of an object: its simple class name, an opening brace and
 * its identity hash in hex, or "null" for null.
 */
package o;

public class ObjectDescriber {
    public static void appendDescription(Object obj, StringBuilder output) {
        if (obj == null) {
            output.append("null");
            return;
        }
        String simpleName = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the fully qualified name is used
        // instead, trimmed after its last '.' (char 46).
        if (simpleName == null || simpleName.length() <= 0) {
            simpleName = obj.getClass().getName();
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        output.append(simpleName);
        output.append('{');
        output.append(Integer.toHexString(System.identityHashCode(obj)));
    }
}
