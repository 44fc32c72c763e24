/*
 * Declares a lookup of a dynamic form entity by its string id and an insert that returns a long
 * id.
 */
package o;

public interface DynamicFormDao
{

    public abstract DynamicFormEntity findById(String s);

    public abstract long insert(DynamicFormEntity dynamicformentity);
}
