/*
 * Reflected callable for functions that adds boolean queries for the external, infix, inline,
 * operator and suspend modifiers.
 */
package app;

public abstract interface ReflectedFunction<R>
  extends ReflectedCallable<R>, FunctionType<R>
{
  public abstract boolean isExternal();
  
  public abstract boolean isInfix();
  
  public abstract boolean isInline();
  
  public abstract boolean isOperator();
  
  @Override
  public abstract boolean isSuspend();
}
