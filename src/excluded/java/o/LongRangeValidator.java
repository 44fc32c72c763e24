/*
 * Checks a numeric text field against a long range: validate returns the error message only when
 * the text parses as a long that RangeUtils reports outside min and max, and null otherwise.
 */
package o;

import android.text.TextUtils;

/**
 * Validates that a number lies within a range
 */

public class LongRangeValidator extends FieldValidator
{
	private long maxValue;
	private long minValue;
	
	/**
	 * Arguments come as min then max, the reverse of the field declaration order.
	 */
	public LongRangeValidator(String errorMessage, long min, long max) {
		super(errorMessage);
		maxValue = max;
		minValue = min;
	}

    @Override
	String validate(String value) {
		try {
			if(TextUtils.isEmpty(value)) return null;
			
			// Text that is not a long, such as "12a", throws and falls through to null, so it
			// passes this check.
			long number = Long.parseLong(value);
			if(RangeUtils.isInRange(number, minValue, maxValue) == false)
				return errorMessage;
			
			
		} catch(Exception ex) {
			
		}
		return null;
	}

    @Override
    String format(String value) {
        return null;
    }
}
