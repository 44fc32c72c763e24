/*
 * Three expand transition states, each carrying an int type from 0 to 2.
 */
package o;

public enum ExpandTransitionType
{
	COLLAPSED(0),
	FROM_EXPANDED(1),
	TO_EXPANDED(2);

	private final int type;

	private ExpandTransitionType(int type)
	{
		this.type = type;
	}

	public final int getType()
	{
		return type;
	}
}
