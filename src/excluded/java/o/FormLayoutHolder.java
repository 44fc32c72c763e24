/*
 * Holds a package-visible form layout reference and exposes it through a getter.
 */
package o;

public class FormLayoutHolder
{
    FormLayout formLayout;
    
    public FormLayout getFormLayout() {
        return this.formLayout;
    }
}
