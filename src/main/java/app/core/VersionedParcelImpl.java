/*
 * Adapts an Android Parcel to VersionedParcel: value reads and writes pass straight to the Parcel,
 * while fields are framed as a length int, an id int, then the payload. On writing, setOutputField
 * opens a frame with a placeholder length and closeField goes back to fill it in. On reading,
 * readField jumps from frame to frame by those lengths until it meets the wanted id. Sub-parcels
 * share this Parcel and the method and class caches.
 */
package app.core;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import androidx.annotation.RestrictTo;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class VersionedParcelImpl extends VersionedParcel {

    public static final boolean DEBUG = false;
    public static final String PARCEL_IMPL_NAME = "VersionedParcelParcel";
    /**
     * startPosition and parcelEnd bound the window that readField scans.
     */
    public final int startPosition;
    public final int parcelEnd;
    public final String prefix;
    /**
     * Maps each written field id to the parcel position of its frame, so closeField can find where
     * to patch the length.
     */
    public final SparseIntArray offsetMap = new SparseIntArray();
    public final Parcel parcel;
    /**
     * Id of the field now being written; -1 means none is open yet.
     */
    public int currentField = -1;
    /**
     * Position of the next frame readField will parse.
     */
    public int currentPos = 0;
    /**
     * Id of the frame most recently read; -1 before any.
     */
    public int currentFieldId = -1;

    public VersionedParcelImpl(Parcel parcel) {
        // Reads from the parcel's current position up to its data size, with an empty prefix and
        // fresh caches.
        this(
              parcel,
              parcel.dataPosition(),
              parcel.dataSize(),
              "",
              new ArrayMap<String, Method>(),
              new ArrayMap<String, Method>(),
              new ArrayMap<String, Class>());
    }

    public VersionedParcelImpl(Parcel parcel, int start, int end, String prefix,
          ArrayMap<String, Method> readCache,
          ArrayMap<String, Method> writeCache, ArrayMap<String, Class> parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = start;
        this.parcelEnd = end;
        this.currentPos = this.startPosition;
        this.prefix = prefix;
    }

    @Override
    public VersionedParcel createSubParcel() {
        // After readField finds a field, currentPos already points past that frame, so the
        // sub-parcel covers the rest of it. E.g. a frame at 100 of length 40 gives currentPos 140,
        // and the sub-parcel reads from the payload start (108) up to 140. If no frame has been
        // read yet, it runs to parcelEnd.
        int end = currentPos;
        if (end == startPosition) {
            end = parcelEnd;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        // Each nesting level adds two spaces to the prefix.
        sb.append("  ");
        return new VersionedParcelImpl(parcel, parcel.dataPosition(), end, sb.toString(), mReadCache,
              mWriteCache, mParcelizerCache);
    }

    @Override
    public void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            // A length of -1 marks null. Parcel.writeByteArray writes its own length as well, so
            // the bytes follow two length ints; readByteArray reads them in the same order.
            parcel.writeInt(bytes.length);
            parcel.writeByteArray(bytes);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeByteArray(byte[] bytes, int offset, int length) {
        if (bytes != null) {
            // Writes length rather than bytes.length, so the reader allocates exactly the slice
            // that was written.
            parcel.writeInt(length);
            parcel.writeByteArray(bytes, offset, length);
        } else {
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeInt(int i) {
        parcel.writeInt(i);
    }

    @Override
    public void writeLong(long value) {
        parcel.writeLong(value);
    }

    @Override
    public void writeFloat(float f) {
        parcel.writeFloat(f);
    }

    @Override
    public void writeDouble(double d) {
        parcel.writeDouble(d);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public void writeStrongBinder(IBinder binder) {
        parcel.writeStrongBinder(binder);
    }

    @Override
    public void writeParcelable(Parcelable parcelable) {
        parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void writeBoolean(boolean value) {
        // Stored as an int; readBoolean treats any nonzero value as true.
        parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void writeStrongInterface(IInterface anInterface) {
        parcel.writeStrongInterface(anInterface);
    }

    @Override
    public void writeBundle(Bundle bundle) {
        parcel.writeBundle(bundle);
    }

    @Override
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, parcel, 0);
    }

    @Override
    public byte[] readByteArray() {
        int readInt = parcel.readInt();
        // -1 gives null; 0 gives an empty array.
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public long readLong() {
        return parcel.readLong();
    }

    @Override
    public float readFloat() {
        return parcel.readFloat();
    }

    @Override
    public double readDouble() {
        return parcel.readDouble();
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public IBinder readStrongBinder() {
        return parcel.readStrongBinder();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        // Uses this class's class loader to resolve the Parcelable's class.
        return parcel.readParcelable(VersionedParcelImpl.class.getClassLoader());
    }

    @Override
    public Bundle readBundle() {
        return parcel.readBundle(VersionedParcelImpl.class.getClassLoader());
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public void closeField() {
        // If a field is open, seeks back to its frame start and overwrites the placeholder with
        // the frame's full size, header included, then restores the write position. E.g. a frame
        // started at 100 with the position now 124 gets length 24. currentField is not cleared, so
        // a second call recomputes the length from the new position.
        int field = currentField;
        if (field >= 0) {
            int fieldStart = offsetMap.get(field);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(fieldStart);
            parcel.writeInt(dataPosition - fieldStart);
            parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public void setOutputField(int i) {
        // Closes the previous frame first, so its length is final before the next frame's header
        // is written.
        closeField();
        currentField = i;
        offsetMap.put(currentField, parcel.dataPosition());
        // Placeholder length, replaced later by closeField.
        writeInt(0);
        writeInt(currentField);
    }

    @Override
    public boolean readField(int i) {
        // Reaching the end of the window means a match only if the last frame read has the wanted
        // id. A current id equal to i returns true without advancing.
        while (true) {
            int position = currentPos;
            if (position >= parcelEnd) {
                return currentFieldId == i;
            }
            int fieldId = currentFieldId;
            if (fieldId == i) {
                return true;
            }
            // Ids are compared as strings: when asked for 10 while at 9, "9" sorts after "10" and
            // the search stops with false. The initial -1 sorts before any non-negative id,
            // because '-' comes before the digits.
            if (String.valueOf(fieldId).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            // Leaves the parcel at the payload start of the frame just parsed, ready for the value
            // reads that follow.
            parcel.setDataPosition(position);
            int readInt = parcel.readInt();
            currentFieldId = parcel.readInt();
            // The stored length includes the 8-byte header, so currentPos lands on the next frame.
            // E.g. 100 + 24 gives 124.
            currentPos += readInt;
        }
    }
}
