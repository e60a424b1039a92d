/*
 * Parcelable media entry for documents. It adds a second display name to the inherited Media
 * fields and sets mediaType to 1 in the no-argument constructor.
 */
package com.valvatec.xspace.hidefile.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Document extends Media {

    public String displayName2;

    public Document(){
       this.mediaType = 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, because Parcel reads are
        // positional. A new field must be inserted at the same position in both.
        dest.writeString(this.displayName2);
        dest.writeInt(this.mediaType);
        dest.writeParcelable(this.uri, flags);
        dest.writeString(this.filePath);
        dest.writeString(this.displayName);
        dest.writeLong(this.dateModified);
        dest.writeLong(this.fileSize);
    }

    public Document(Parcel in) {
        this.displayName2 = in.readString();
        this.mediaType = in.readInt();
        // The Uri is read with its own class loader so the parcelable can be rebuilt.
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.filePath = in.readString();
        this.displayName = in.readString();
        this.dateModified = in.readLong();
        this.fileSize = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Document> CREATOR = new Parcelable.Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel source) {
            return new Document(source);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

}
