/*
 * Parcelable image entry whose constructor uses a bit mask to replace given arguments with
 * defaults. Instances travel through a parcel as checked flag, path and GIF flag, and CREATOR
 * reads them back in that order. Index is not parcelled, and unparcelled items get index 0.
 * Equality, hash and text form cover all four fields.
 */
package app.gallery.listeners;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtils;

/**
 * Image entry with its checked state, path, GIF flag and index.
 */
public final class ImageItem implements Parcelable
{
    public boolean isChecked;
    public String path;
    public boolean isGif;
    
    /**
     * 0 when bit 8 of the constructor's mask is set, otherwise null; not written to the parcel.
     */
    public Integer index;
    
    /**
     * The index argument is never read. Mask bit 1 forces isChecked false, bit 2 forces path null,
     * and bit 4 forces isGif false.
     */
    public ImageItem(boolean isChecked, String path, boolean isGif, Integer index, int bitMask)
    {
        index = (bitMask & 8) != 0 ? Integer.valueOf(0) : null;
        isChecked = (bitMask & 1) != 0 ? false : isChecked;
        path = (bitMask & 2) != 0 ? null : path;
        isGif = (bitMask & 4) != 0 ? false : isGif;
        this.isChecked = isChecked;
        this.path = path;
        this.isGif = isGif;
        this.index = index;
    }
    
    public ImageItem(boolean isChecked, String path)
    {
        // Mask 12 sets bits 8 and 4: for (true, "a.jpg") the result is isChecked true, path
        // "a.jpg", isGif false, index 0.
        this(isChecked, path, false, null, 12);
    }

    public ImageItem()
    {
        // Mask 15 sets all four bits, giving isChecked false, path null, isGif false, index 0.
        this(false, null, false, null, 15);
    }
    
    @Override
    public int describeContents()
    {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }
    
    /**
     * Checks if 2 objects have the same attributes.
     */
    @Override
    public boolean equals(Object other)
    {
        // Index takes part in equality, so items that match in their other fields but have index
        // null and index 0 are not equal.
        return this == other ||
                other instanceof ImageItem && isChecked == ((ImageItem) other).isChecked && Intrinsics.areEqual(path, ((ImageItem) other).path) &&
                        isGif == ((ImageItem) other).isGif && Intrinsics.areEqual(index, ((ImageItem) other).index);
    }
    
    @Override
    public int hashCode()
    {
        // Example: isChecked true, path null, isGif false, index 0 gives (1*31+0)*31 = 961 here,
        // then (961+0)*31+0 = 29791.
        int result = ((isChecked ? 1 : 0) * 31 + (path != null ? path.hashCode() : 0)) * 31;
        result = ((result + (isGif ? 1 : 0)) * 31 + (index != null ? index.hashCode() : 0));
        return result;
    }
    
    @Override
    public String toString()
    {
        return CommonUtils.newBuilderFrom("Image(isChecked=")
                .append(isChecked)
                .append(", path=")
                .append(path)
                .append(", isGif=")
                .append(isGif)
                .append(", index=")
                .append(index)
                .append(")")
                .toString();
    }
    
    @Override
    public void writeToParcel(Parcel parcel, int flags)
    {
        // Write order is byte, string, byte; createFromParcel must read in exactly this order.
        parcel.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        parcel.writeString(this.path);
        parcel.writeByte(this.isGif ? (byte) 1 : (byte) 0);
    }
    
    /**
     * Generator for instances of imageItem down from the parcel.
     */
    public static final class ImageItemCreator implements Creator
    {
        public ImageItemCreator(DefaultConstructorMarker marker)
        {
        }
        
        @Override
        public Object createFromParcel(Parcel parcel)
        {
            // Mask 8 keeps the three read values and sets index to 0.
            return new ImageItem(parcel.readByte() != 0, parcel.readString(), parcel.readByte() != 0, null, 8);
        }
        
        @Override
        public Object[] newArray(int size)
        {
            return new ImageItem[size];
        }
        
    }
    
    /**
     * Android finds the parcel factory through this static field named CREATOR.
     */
    public static final ImageItemCreator CREATOR = new ImageItemCreator(null);
}
