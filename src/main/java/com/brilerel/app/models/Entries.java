/*
 * Holds one feed entry (content, snippet, author, title, link, category list and publish date) and
 * moves it through a Parcel in a fixed field order.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

public class Entries implements Parcelable {

	private String content;
	private String author;
	private String title;
	private String link;
	private String contentSnippet;
	private String categories[];
	private String publishedDate;

	public Entries(){
		
	}

	public Entries(Parcel in) {
		content = in.readString();
		author = in.readString();
		title = in.readString();
		link = in.readString();
		contentSnippet = in.readString();
		// createStringArray reads the length and strings written by writeStringArray, and returns
		// null when a null array was written. So categories stays null across the round trip.
		categories = in.createStringArray();
		publishedDate = in.readString();
	}

	public static final Creator<Entries> CREATOR = new Creator<Entries>() {
		@Override
		public Entries createFromParcel(Parcel in) {
			return new Entries(in);
		}

		@Override
		public Entries[] newArray(int size) {
			return new Entries[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(content);
		dest.writeString(author);
		dest.writeString(title);
		dest.writeString(link);
		dest.writeString(contentSnippet);
		dest.writeStringArray(categories);
		dest.writeString(publishedDate);
	}
}
