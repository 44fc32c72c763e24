/*
 * Contract for an object that stores, replaces and clears one Content value.
 */
package o;

public interface ContentHolder {
    void clear();

    Content getContent();

    void setContent(Content content);
}
