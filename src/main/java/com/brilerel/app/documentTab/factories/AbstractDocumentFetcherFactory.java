/*
 * Builds document fetchers for one entity and carries its type, name and optional id across
 * Android parcels, so the settings can be passed between components and restored. createFetcher
 * hands all three fields plus the caller's fetch parameter to a new DocumentFetcherProvider. The
 * parcel constructor and writeToParcel must keep the same field order.
 */
package com.brilerel.app.documentTab.factories;

import android.os.Parcel;
import android.os.Parcelable;

import com.brilerel.app.models.documenttab.DocumentDetails;

import o.DocumentFetcherProvider;
import o.EntityType;
import common.DocumentFetcher;
import common.FetchParameter;

public class AbstractDocumentFetcherFactory implements Parcelable {

    private final String entityName;
    /**
     * Left null by the two-argument constructor; it is then passed to the provider and parceled as
     * null.
     */
    private String entityId;
    private final EntityType entityType;

    public AbstractDocumentFetcherFactory(EntityType entityType, String entityName) {
        this.entityType = entityType;
        this.entityName = entityName;
    }

    public AbstractDocumentFetcherFactory(EntityType entityType, String entityName, String entityId) {
        this.entityType = entityType;
        this.entityName = entityName;
        this.entityId = entityId;
    }

    public DocumentFetcher<DocumentDetails> createFetcher(FetchParameter fetchParameter) {
        return new DocumentFetcherProvider(entityType, entityName, entityId, fetchParameter);
    }

    protected AbstractDocumentFetcherFactory(Parcel in) {
        entityName = in.readString();
        entityId = in.readString();
        int tmpEntityType = in.readInt();
        // -1 marks a null type; other values are enum ordinals, so a changed EntityType order
        // would map a stored value to a different constant.
        entityType = tmpEntityType == -1 ? null : EntityType.values()[tmpEntityType];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entityName);
        dest.writeString(entityId);
        dest.writeInt(entityType == null ? -1 : entityType.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<AbstractDocumentFetcherFactory> CREATOR = new Parcelable.Creator<AbstractDocumentFetcherFactory>() {
        @Override
        public AbstractDocumentFetcherFactory createFromParcel(Parcel in) {
            return new AbstractDocumentFetcherFactory(in);
        }

        @Override
        public AbstractDocumentFetcherFactory[] newArray(int size) {
            return new AbstractDocumentFetcherFactory[size];
        }
    };
}
