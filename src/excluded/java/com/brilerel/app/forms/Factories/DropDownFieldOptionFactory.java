/*
 * Holds the settings that describe where a dropdown field gets its options, and turns them into a
 * fetcher with createFetcher. The object can cross process or activity boundaries as a Parcelable.
 * Every field except form goes into the parcel, so a restored copy carries the same query settings
 * but has no form. Call setSearchText and setPageSize before createFetcher, because it reads both
 * fields at the moment it is called.
 */
package com.brilerel.app.forms.Factories;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.forms.fetcher.DropdownFetcher;
import com.brilerel.app.models.dropDown.DropDownOption;
import com.brilerel.app.models.forms.Form;

import o.DataSourceType;
import shared.EntityDropdownFetcher;

public class DropDownFieldOptionFactory implements Parcelable {
	private String 					entityName;
	private DataSourceType 			dataSourceType;
	private String 					fieldName;
	private String 					displayField;
	private String 					valueField;
	private String 					filter;
	private String					searchText;
	private int						pageSize;
	/**
	 * createFetcher hands this form straight to the fetcher, so after unparceling call setForm
	 * first or the fetcher receives null.
	 */
	private transient Form 			form;


	public DropDownFieldOptionFactory(Form form, DataSourceType dataSourceType, String entityName, String fieldName, String displayField, String valueField, String filter) {
		this.form = form;
		this.dataSourceType = dataSourceType;
		this.entityName = entityName;

		this.fieldName = fieldName;

		this.displayField = displayField;
		this.valueField = valueField;
		this.filter = filter;
	}

	/**
	 * Builds a new EntityDropdownFetcher from the current field values only when dataSourceType is
	 * MavisDBFetcher. Any other type, including a null one, returns null, so callers must check
	 * the result.
	 */
	public DropdownFetcher<DropDownOption> createFetcher(Context context) {
		if (this.dataSourceType == DataSourceType.MavisDBFetcher) {
			return new EntityDropdownFetcher(context, form, entityName, fieldName, displayField, valueField, filter, pageSize, searchText);
		}
		return null;
	}

	// form is not restored from the parcel
	protected DropDownFieldOptionFactory(Parcel parcel) {
		// Reads must follow the exact order and types of writeToParcel; adding or reordering a
		// field on one side only shifts every later value.
		this.entityName = parcel.readString();
		this.fieldName = parcel.readString();
		this.displayField = parcel.readString();
		this.valueField = parcel.readString();
		this.filter = parcel.readString();
		this.searchText = parcel.readString();
		this.pageSize = parcel.readInt();
		// The enum goes through Serializable and is read last, matching the final write.
		this.dataSourceType = (DataSourceType) parcel.readSerializable();
	}

	public static final Creator<DropDownFieldOptionFactory> CREATOR = new Creator<DropDownFieldOptionFactory>() {
		@Override
		public DropDownFieldOptionFactory createFromParcel(Parcel parcel) {
			return new DropDownFieldOptionFactory(parcel);
		}

		@Override
		public DropDownFieldOptionFactory[] newArray(int i) {
			return new DropDownFieldOptionFactory[i];
		}
	};

	/**
	 * Changes only fetchers created after this call; a fetcher already built keeps the value it
	 * was given.
	 */
	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public Form getForm() {
		return form;
	}

	public void setForm(Form form) {
		this.form = form;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.entityName);
		dest.writeString(this.fieldName);
		dest.writeString(this.displayField);
		dest.writeString(this.valueField);
		dest.writeString(this.filter);
		dest.writeString(this.searchText);
		dest.writeInt(this.pageSize);
		// Written last so that the read order in the parcel constructor lines up.
		dest.writeSerializable(this.dataSourceType);
	}

}
