// Replacement for the safe-parcel reader: reads the safe-parcel wire format.
package safeparcel;

import android.os.Bundle;
import android.os.Parcel;

import java.util.function.Function;

public class ParcelReader {
    private static final int OBJECT_HEADER = 0x4F45;

    // the high 16 bits of a header hold the field's size, or 0xFFFF when the size follows as an int
    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    private static void expectSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            // Malformed input throws IllegalArgumentException here and in the other checks, where
            // the library's SafeParcelReader throws its own ParseException, a RuntimeException
            // subclass.
            throw new IllegalArgumentException("Expected size " + expected + " for field " + (header & 0xFFFF) + ", got " + size);
        }
    }

    private static <T> T readField(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalArgumentException("Expected object header 0x4f45, got 0x" + Integer.toHexString(header & 0xFFFF));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid: start " + start + ", end " + end + ", parcel size " + parcel.dataSize());
        }
        return end;
    }

    public static long readLong(Parcel parcel, int header) {
        expectSize(parcel, header, 8);
        return parcel.readLong();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        expectSize(parcel, header, 4);
        return parcel.readInt() != 0;
    }

    public static String readString(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readString);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return readField(parcel, header, Parcel::readBundle);
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Read to " + parcel.dataPosition() + ", the object ends at " + end);
        }
    }
}
