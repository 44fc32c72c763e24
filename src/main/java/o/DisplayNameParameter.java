/*
 * Stores an OpenID Connect prompt parameter's value, localized name and resource name in this
 * class's own fields, and reports field type 7.
 */
package o;

import android.content.Context;

/**
 * OpenID connect DisplayName parameter
 */
public class DisplayNameParameter extends OpenIdConnectPromptParameter {

	private String resourceName;
	private String localizedName;
	private String value;

	public DisplayNameParameter(Context context, String name) {
		super(context, name);
	}

	/**
	 * Reads this class's value field. The value is kept here rather than being passed to the
	 * superclass.
	 */
	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String value) {
		this.value = value;
	}
	
	public String getLocalizedName() {
		return localizedName;
	}

	public void setLocalizedName(String localizedName) {
		this.localizedName = localizedName;
	}
	
	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	@Override
	public int getFieldType(){
		return 7;
	}
}
