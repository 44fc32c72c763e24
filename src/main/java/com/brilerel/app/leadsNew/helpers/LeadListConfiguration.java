/*
 * Carries nine boolean flags, a text and a list of strings, which are assembled through the nested
 * Builder and sent between Android components as a Parcelable. Builder fields start at fixed
 * defaults. Each setter overwrites one field and returns the same Builder for chaining, and build
 * copies the current values into a new instance through the private constructor. writeToParcel and
 * the Parcel constructor walk the fields in the same order, and CREATOR relies on that order to
 * restore an equal configuration.
 */
package com.brilerel.app.leadsNew.helpers;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LeadListConfiguration implements Parcelable{

    private boolean flagA;
    private boolean flagB;
    private boolean flagD;
    private boolean flagC;
    private boolean flagE;
    private String text;
    private boolean flagF;
    private boolean flagG;
    private boolean flagH;
    private boolean flagI;
    private List<String> items;

    /**
     * Copies every builder field, but items is taken by reference, so later changes to the list
     * passed to setItems or actionCodes show up in getItems.
     */
    private LeadListConfiguration(final Builder builder) {
        flagA = builder.flagA;
        flagB = builder.flagB;
        flagD = builder.flagD;
        flagC = builder.flagC;
        flagE = builder.flagE;
        flagF = builder.flagF;
        text = builder.text;
        flagG = builder.flagG;
        flagH = builder.flagH;
        flagI = builder.flagI;
        items = builder.items;
    }

    public boolean getFlagA() {
        return flagA;
    }

    public boolean getFlagD() {
        return flagD;
    }

    public String getText() {
        return text;
    }

    public boolean getFlagB() {
        return flagB;
    }

    public boolean getFlagC() {
        return flagC;
    }

    public boolean getFlagE() {
        return flagE;
    }

    public boolean getFlagF() {
        return flagF;
    }

    public boolean getFlagG() {
        return flagG;
    }

    public boolean getFlagH() {
        return flagH;
    }

    public boolean getFlagI() {
        return flagI;
    }

    /**
     * Returns the stored list itself, or null when no list was ever set, so callers must handle
     * null.
     */
    public List<String> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is flags A, B, D, C and E, then text, then flags F to I, then items, and the
     * Parcel constructor reads in exactly this order; an added or moved field must change both
     * places, or every later value is read shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean takes one byte, 1 for true and 0 for false.
        dest.writeByte(this.flagA ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagB ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagD ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagC ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagE ? (byte) 1 : (byte) 0);
        dest.writeString(this.text);
        dest.writeByte(this.flagF ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagG ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagH ? (byte) 1 : (byte) 0);
        dest.writeByte(this.flagI ? (byte) 1 : (byte) 0);
        // A null list is written as a marker that createStringArrayList reads back as null.
        dest.writeStringList(this.items);
    }

    /**
     * Any nonzero byte reads as true, so only 0 gives false.
     */
    protected LeadListConfiguration(Parcel in) {
        this.flagA = in.readByte() != 0;
        this.flagB = in.readByte() != 0;
        this.flagD = in.readByte() != 0;
        this.flagC = in.readByte() != 0;
        this.flagE = in.readByte() != 0;
        this.text = in.readString();
        this.flagF = in.readByte() != 0;
        this.flagG = in.readByte() != 0;
        this.flagH = in.readByte() != 0;
        this.flagI = in.readByte() != 0;
        // Yields a new ArrayList, so the restored list is a copy, not the instance that was passed
        // to setItems.
        this.items = in.createStringArrayList();
    }

    /**
     * Android requires this static field to recreate the object from a Parcel, and
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<LeadListConfiguration> CREATOR = new Creator<LeadListConfiguration>() {
        public LeadListConfiguration createFromParcel(Parcel source) {
            return new LeadListConfiguration(source);
        }

        public LeadListConfiguration[] newArray(int size) {
            return new LeadListConfiguration[size];
        }
    };

    /**
     * Defaults are true for flagC and flagE and false for every other flag, while text and items
     * stay null until set.
     */
    public static class Builder {
        private boolean flagA = false;
        private boolean flagB = false;
        private boolean flagC = true;
        private boolean flagD = false;
        private boolean flagE = true;
        private boolean flagF = false;
        private boolean flagG = false;
        private boolean flagH = false;
        private boolean flagI = false;
        private String text;
        private List<String> items = null;

        public Builder setFlagA(boolean flagA) {
            this.flagA = flagA;
            return this;
        }

        public Builder setFlagB(boolean flagB) {
            this.flagB = flagB;
            return this;
        }

        public Builder setFlagD(boolean flagD) {
            this.flagD = flagD;
            return this;
        }

        public Builder setFlagC(boolean flagC) {
            this.flagC = flagC;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setFlagE(boolean flagE) {
            this.flagE = flagE;
            return this;
        }

        public Builder setFlagF(boolean flagF) {
            this.flagF = flagF;
            return this;
        }

        public Builder setFlagG(boolean flagG) {
            this.flagG = flagG;
            return this;
        }

        public Builder setFlagH(boolean flagH) {
            this.flagH = flagH;
            return this;
        }

        public Builder setFlagI(boolean flagI) {
            this.flagI = flagI;
            return this;
        }

        public Builder setItems(List<String> items) {
            this.items = items;
            return this;
        }

        public Builder showFilter(boolean showFilter) {
            return this;
        }

        public Builder showActions(boolean showActions) {
            return this;
        }

        public Builder showSearch(boolean showSearch) {
            return this;
        }

        public Builder showSort(boolean showSort) {
            return this;
        }

        public Builder allowSelection(boolean allowSelection) {
            return this;
        }

        public Builder showAddButton(boolean showAddButton) {
            return this;
        }

        public Builder isEmbedded(boolean embedded) {
            return this;
        }

        /** The codes of the actions each lead row offers. */
        public Builder actionCodes(List<String> actionCodes) {
            // Stores the list through setItems, so it replaces any list set before and is what
            // getItems returns.
            return setItems(actionCodes);
        }

        /**
         * Each call returns a new configuration from the current builder state, and configurations
         * built from one builder share the same items list.
         */
        public LeadListConfiguration build(){
            return new LeadListConfiguration(this);
        }
    }
}
