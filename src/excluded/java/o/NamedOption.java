/*
 * An option with a name, an enabled flag and a priority, created through a builder.
 */
package o;

public abstract class NamedOption
{

	public abstract boolean isEnabled();

	public abstract String getName();

	public abstract int getPriority();

	/**
	 * The builder starts with the given name, enabled set to true and priority 1; callers change
	 * these on the returned builder.
	 */
	public static NamedOptionBuilder builder(String s)
	{
		NamedOptionBuilderImpl builder = new NamedOptionBuilderImpl();
		builder.setName(s);
		builder.setEnabled(true);
		builder.setPriority(1);
		return builder;
	}
}
