/*
 * Holds a feed's descriptive strings plus an array of Entries and moves the whole tree through a
 * Parcel. Each Entries element is written and read by its own Parcelable methods.
 */
package com.brilerel.app.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class Feed implements Parcelable {
	private String author;
	private String title;
	private String feedUrl;
	private String description;
	private String link;
	private Entries entries[];
	private String type;

	public Feed(){
		
	}

	public Feed(Parcel in) {
		author = in.readString();
		title = in.readString();
		feedUrl = in.readString();
		description = in.readString();
		link = in.readString();
		// readParcelableArray yields a Parcelable[], which cannot be cast to Entries[], so the
		// elements are copied into a new Entries[] of the same length. A null array written by
		// writeParcelableArray reads back as null and leaves entries null.
		Parcelable[] parcelables = in.readParcelableArray(Entries.class.getClassLoader());
		if(parcelables != null)
		{
			entries = Arrays.copyOf(parcelables, parcelables.length, Entries[].class);
		}
		type = in.readString();
	}

	public static final Creator<Feed> CREATOR = new Creator<Feed>() {
		@Override
		public Feed createFromParcel(Parcel in) {
			return new Feed(in);
		}

		@Override
		public Feed[] newArray(int size) {
			return new Feed[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(author);
		dest.writeString(title);
		dest.writeString(feedUrl);
		dest.writeString(description);
		dest.writeString(link);
		dest.writeParcelableArray(entries,flags);
		dest.writeString(type);
	}
}
