/*
 * Carries numeric password rules and moves them through Android Parcels: a strong-password length,
 * a minimum length, minimum counts per character class, and limits on repeating characters and
 * sequential numbers. It also holds a space-check flag and a list of rejected patterns. Only
 * spaceValidation has a setter, and the rest are read through getters. The Parcel constructor
 * reads the eight ints, the flag byte and the list in exactly the order writeToParcel writes them.
 */
package com.brilerel.app.models.login.setPasswordModels;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PasswordCriteriaModel implements Parcelable {

    private int StrongPasswordLength;
    private int MinimumLength;
    private int MinimumUpperCase;
    private int MinimumLowerCase;
    private int MinimumSymbols;
    private int MinimumNumbers;
    private int MaximumRepeatingCharacters;
    private int MaximumSequencialNumbers;
    /**
     * Starts false for an instance made by the no-argument constructor, and it is the one rule
     * that can be changed after construction.
     */
    private boolean spaceValidation;

    public boolean isSpaceValidation() {
        return spaceValidation;
    }

    public void setSpaceValidation(boolean spaceValidation) {
        this.spaceValidation = spaceValidation;
    }

    /**
     * Stays null for a new instance, so getRejectedPatterns returns null until a Parcel fills it.
     */
    private List<String> RejectedPatterns = null;

    public PasswordCriteriaModel() {
    }

    protected PasswordCriteriaModel(Parcel in) {
        // The eight ints are read by position alone. If one read here were dropped, every later
        // int would shift; for example, MinimumLength would receive the value written for
        // MinimumUpperCase.
        StrongPasswordLength = in.readInt();
        MinimumLength = in.readInt();
        MinimumUpperCase = in.readInt();
        MinimumLowerCase = in.readInt();
        MinimumSymbols = in.readInt();
        MinimumNumbers = in.readInt();
        MaximumRepeatingCharacters = in.readInt();
        MaximumSequencialNumbers = in.readInt();
        // The flag is one byte, written as 1 or 0, and any nonzero byte reads as true.
        spaceValidation = in.readByte() != 0;
        RejectedPatterns = in.createStringArrayList();
    }

    public int getMinimumLength() {
        return MinimumLength;
    }

    public int getMinimumUpperCase() {
        return MinimumUpperCase;
    }

    public int getMinimumLowerCase() {
        return MinimumLowerCase;
    }

    public int getMinimumSymbols() {
        return MinimumSymbols;
    }

    public int getMinimumNumbers() {
        return MinimumNumbers;
    }

    public int getMaximumRepeatingCharacters() {
        return MaximumRepeatingCharacters;
    }

    public int getMaximumSequencialNumbers() {
        return MaximumSequencialNumbers;
    }

    public List<String> getRejectedPatterns() {
        return RejectedPatterns;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(StrongPasswordLength);
        dest.writeInt(MinimumLength);
        dest.writeInt(MinimumUpperCase);
        dest.writeInt(MinimumLowerCase);
        dest.writeInt(MinimumSymbols);
        dest.writeInt(MinimumNumbers);
        dest.writeInt(MaximumRepeatingCharacters);
        dest.writeInt(MaximumSequencialNumbers);
        dest.writeByte((byte) (spaceValidation ? 1 : 0));
        // A null list is written in a form that createStringArrayList turns back into null.
        dest.writeStringList(RejectedPatterns);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PasswordCriteriaModel> CREATOR = new Creator<PasswordCriteriaModel>() {
        @Override
        public PasswordCriteriaModel createFromParcel(Parcel in) {
            return new PasswordCriteriaModel(in);
        }

        @Override
        public PasswordCriteriaModel[] newArray(int size) {
            return new PasswordCriteriaModel[size];
        }
    };
}
