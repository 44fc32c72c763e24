/*
 * Renders a message as indented text by reflection, after a "# " header line. printMessage finds
 * the message's no-argument get methods in name order, works out field names from them, decides
 * which fields are set, and hands each one to printField. printField writes lists and maps one
 * element at a time and recurses into nested messages with two more spaces of indent. Names are
 * turned into snake_case, and unknown fields are appended last through the message's own printTo.
 */
package o;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class MessagePrinter
{
    static String printToString(final MessageLite messageLite, final String str) {
        final StringBuilder sb = new StringBuilder();
        sb.append("# ").append(str);
        printMessage(messageLite, sb, 0);
        return sb.toString();
    }
    
    private static void printMessage(final MessageLite messageLite, final StringBuilder sb, final int n) {
        // hashMap holds the no-parameter declared methods by name and hashMap2 holds all declared
        // methods by name, used only to test for a setter. set holds the no-parameter get names,
        // sorted, so fields print in alphabetical getter order.
        final HashMap<String, Method> hashMap = new HashMap<>();
        final HashMap<String, Method> hashMap2 = new HashMap<>();
        final TreeSet<String> set = new TreeSet<>();
        final Method[] declaredMethods = messageLite.getClass().getDeclaredMethods();
        for (final Method method : declaredMethods) {
            hashMap2.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                hashMap.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    set.add(method.getName());
                }
            }
        }
        for (final String str : set) {
            // Every entry in set starts with get, so hs is always the name with that prefix
            // removed.
            final String hs = str.startsWith("get") ? str.substring(3) : str;
            // List getters: getFooBarList returning java.util.List prints as field foo_bar, with
            // one line per element. Trace: FooBarList gives f plus ooBar, that is fooBar, then
            // foo_bar. OrBuilderList getters and a bare getList are not treated as lists.
            if (hs.endsWith("List") && !hs.endsWith("OrBuilderList") && !hs.equals("List")) {
                final String substring = hs.substring(0, 1);
                final String lowerCase = substring.toLowerCase();
                final String substring2 = hs.substring(1, hs.length() - 4);
                String concat;
                if (substring2.length() != 0) {
                    concat = lowerCase.concat(substring2);
                }
                else {
                    concat = new String(lowerCase);
                }
                final Method method2 = hashMap.get(str);
                // A name ending in List whose getter does not return List falls through to the
                // checks below.
                if (method2 != null && method2.getReturnType().equals(List.class)) {
                    printField(sb, n, toSnakeCase(concat), GeneratedMessage.invokeMethod(method2, messageLite));
                    continue;
                }
            }
            // Map getters work the same way, e.g. getTagsMap returning Map prints as tags, but
            // only when the method is public and not @Deprecated.
            if (hs.endsWith("Map") && !hs.equals("Map")) {
                final String substring3 = hs.substring(0, 1);
                final String lowerCase2 = substring3.toLowerCase();
                final String substring4 = hs.substring(1, hs.length() - 3);
                String concat2;
                if (substring4.length() != 0) {
                    concat2 = lowerCase2.concat(substring4);
                }
                else {
                    concat2 = new String(lowerCase2);
                }
                final Method method3 = hashMap.get(str);
                if (method3 != null && method3.getReturnType().equals(Map.class) && !method3.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method3.getModifiers())) {
                    printField(sb, n, toSnakeCase(concat2), GeneratedMessage.invokeMethod(method3, messageLite));
                    continue;
                }
            }
            // Other fields print only if the class also declares a method named set plus the field
            // name, with any parameter list.
            if (hashMap2.get("set" + hs) == null) {
                continue;
            }
            // Skips getFooBytes when getFoo exists, so the same field is not printed twice, once
            // as text and once as bytes.
            if (hs.endsWith("Bytes") && hashMap.containsKey("get" + hs.substring(0, hs.length() - 5))) {
                continue;
            }
            // The field name is hs with its first letter lowercased, e.g. UserId becomes userId
            // and then user_id.
            final String substring5 = hs.substring(0, 1);
            final String lowerCase3 = substring5.toLowerCase();
            final String substring6 = hs.substring(1);
            String concat3;
            if (substring6.length() != 0) {
                concat3 = lowerCase3.concat(substring6);
            }
            else {
                concat3 = new String(lowerCase3);
            }
            final Method method4 = hashMap.get("get" + hs);
            final Method method5 = hashMap.get("has" + hs);
            if (method4 == null) {
                continue;
            }
            final Object invokeMethod = GeneratedMessage.invokeMethod(method4, messageLite);
            boolean shouldPrint;
            if (method5 == null) {
                // Without a has-method, only non-default values are printed.
                boolean isDefault;
                // A Boolean counts as default when false, a number when zero, a string or byte
                // string when empty, a nested message when it is its type's default instance, and
                // an enum when its ordinal is 0. Values of any other type are never treated as
                // default, so they always print.
                if (invokeMethod instanceof Boolean) {
                    isDefault = !(boolean)invokeMethod;
                }
                else if (invokeMethod instanceof Integer) {
                    isDefault = ((int)invokeMethod == 0);
                }
                else if (invokeMethod instanceof Float) {
                    isDefault = ((float)invokeMethod == 0.0f);
                }
                else if (invokeMethod instanceof Double) {
                    isDefault = ((double)invokeMethod == 0.0);
                }
                else if (invokeMethod instanceof String) {
                    isDefault = invokeMethod.equals("");
                }
                else if (invokeMethod instanceof ByteString) {
                    isDefault = invokeMethod.equals(ByteString.EMPTY);
                }
                else if (invokeMethod instanceof MessageLite) {
                    isDefault = (invokeMethod == ((MessageLite)invokeMethod).getDefaultInstanceForType());
                }
                else {
                    isDefault = (invokeMethod instanceof Enum && ((Enum)invokeMethod).ordinal() == 0);
                }
                shouldPrint = !isDefault;
            }
            else {
                // With a has-method, its result alone decides, so a field that is set to its
                // default value still prints.
                shouldPrint = (boolean)GeneratedMessage.invokeMethod(method5, messageLite);
            }
            if (!shouldPrint) {
                continue;
            }
            printField(sb, n, toSnakeCase(concat3), invokeMethod);
        }
        // An ExtendableMessage with no extension entries goes on to print normally.
        if (messageLite instanceof GeneratedMessage.ExtendableMessage) {
            final Iterator<Map.Entry> iterator2 = ((GeneratedMessage.ExtendableMessage)messageLite).extensions.iterator();
            if (iterator2.hasNext()) {
                // Printing extension fields is not supported.
                final GeneratedMessage.ExtensionKey key = (GeneratedMessage.ExtensionKey)iterator2.next().getKey();
                throw new NoSuchMethodError();
            }
        }
        // Precondition: the message must be a GeneratedMessage for this cast to succeed.
        final GeneratedMessage generatedMessage = (GeneratedMessage)messageLite;
        if (generatedMessage.unknownFields != null) {
            generatedMessage.unknownFields.printTo(sb, n);
        }
    }
    
    /**
     * Lists and maps are flattened: each list element and each map entry prints under the same
     * name at the same indent, so an empty list or map prints nothing. Each printed item starts on
     * a new line indented by n spaces.
     */
    static final void printField(final StringBuilder sb, final int n, final String str, final Object o) {
        if (!(o instanceof List)) {
            if (o instanceof Map) {
                final Iterator<Object> iterator = (Iterator<Object>)((Map)o).entrySet().iterator();
                while (iterator.hasNext()) {
                    printField(sb, n, str, iterator.next());
                }
            }
            else {
                sb.append('\n');
                for (int i = 0; i < n; i++) {
                    sb.append(' ');
                }
                sb.append(str);
                // A string is converted to UTF-8 bytes, escaped by TextFormatEscaper and quoted,
                // in the same way as a ByteString value.
                if (o instanceof String) {
                    sb.append(": \"").append(TextFormatEscaper.escapeBytes(ByteString.copyFromUtf8((String)o))).append('\"');
                }
                else if (o instanceof ByteString) {
                    sb.append(": \"").append(TextFormatEscaper.escapeBytes((ByteString)o)).append('\"');
                }
                else if (o instanceof GeneratedMessage) {
                    sb.append(" {");
                    printMessage((GeneratedMessage)o, sb, n + 2);
                    sb.append("\n");
                    for (int i = 0; i < n; i++) {
                        sb.append(' ');
                    }
                    sb.append("}");
                }
                else if (o instanceof Map.Entry) {
                    sb.append(" {");
                    final Map.Entry entry = (Map.Entry)o;
                    final int n4 = n + 2;
                    printField(sb, n4, "key", entry.getKey());
                    printField(sb, n4, "value", entry.getValue());
                    sb.append("\n");
                    for (int i = 0; i < n; i++) {
                        sb.append(' ');
                    }
                    sb.append("}");
                }
                else {
                    // Any other value, such as a number, boolean or enum, is written with
                    // toString.
                    sb.append(": ").append(o.toString());
                }
            }
            return;
        }
        final Iterator<Object> iterator2 = ((List)o).iterator();
        while (iterator2.hasNext()) {
            printField(sb, n, str, iterator2.next());
        }
    }
    
    /**
     * Puts an underscore before each uppercase letter and lowercases it, e.g. fooBarBaz becomes
     * foo_bar_baz. A leading capital would give a leading underscore, but the callers lowercase
     * the first letter before calling.
     */
    private static final String toSnakeCase(final String s) {
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            final char char1 = s.charAt(i);
            if (Character.isUpperCase(char1)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(char1));
        }
        return sb.toString();
    }
}
