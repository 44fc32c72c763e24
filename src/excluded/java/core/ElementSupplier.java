/*
 * Supplies an Element each time supply is called.
 */
package core;

public abstract interface ElementSupplier
{
    public abstract Element supply();
}
