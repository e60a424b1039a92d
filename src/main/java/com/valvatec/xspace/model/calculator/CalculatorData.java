/*
 * Keeps a calculator's input and output text in two mutable builders and carries them across a
 * Parcel, writing input before output and reading them back in that same order.
 */
package com.valvatec.xspace.model.calculator;

import android.os.Parcel;
import android.os.Parcelable;

public class CalculatorData implements Parcelable {

    /**
     * Both builders start empty, so a default-constructed object, or one whose parcel held a null
     * string, still has non-null fields.
     */
    public StringBuilder input = new StringBuilder();
    public StringBuilder output = new StringBuilder();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the two reads in the Parcel constructor; swapping either side
        // would swap input and output.
        dest.writeString(this.input.toString());
        dest.writeString(this.output.toString());
    }

    public CalculatorData(Parcel in) {
        String inputStr = in.readString();
        String outputStr = in.readString();
        if (inputStr != null) {
            this.input = new StringBuilder(inputStr);
        }
        if (outputStr != null) {
            this.output = new StringBuilder(outputStr);
        }
    }

    public static final Parcelable.Creator<CalculatorData> CREATOR = new Parcelable.Creator<CalculatorData>() {
        public CalculatorData createFromParcel(Parcel p) {
            return new CalculatorData(p);
        }

        public CalculatorData[] newArray(int size) {
            return new CalculatorData[size];
        }
    };

    public CalculatorData() {
    }
}
