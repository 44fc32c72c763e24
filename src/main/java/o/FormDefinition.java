/*
 * Holds a form's available fields and its sections as arrays, returned exactly as stored.
 */
package o;

import com.brilerel.app.models.forms.FormSection;

public class FormDefinition
{
	private FormField[] AvailableFields;
	private FormSection[] Sections;

	public FormField[] getAvailableFields()
	{
		return this.AvailableFields;
	}

	public FormSection[] getSections() {
		return this.Sections;
	}
}
