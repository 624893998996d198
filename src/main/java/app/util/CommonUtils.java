/*
 * Static helpers that build debug and label strings and do small arithmetic rescaling. Builder
 * variants presize a StringBuilder and append arguments in order, while concat variants use the +
 * operator. Every appended null appears as "null". No method keeps state between calls.
 */
package app.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import app.prefs.Checks;

import org.xmlpull.v1.XmlPullParser;

import androidx.fragment.app.Fragment;

/** Shared string-building helpers. */
public class CommonUtils {

    /**
     * The capacity is only the initial buffer size and not a limit on the result. A negative value
     * makes the StringBuilder constructor throw.
     */
    public static String buildStringInt(final int capacity, final String a, final int b) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .toString();
    }

    public static String buildFourParts(final int capacity, final String a, final int b, final String c, final int d) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .append(c)
                .append(d)
                .toString();
    }

    public static String buildTwoStrings(final int capacity, final String a, final String b) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .toString();
    }

    public static String buildThreeStrings(final int capacity, final String a, final String b, final String c) {
        return new StringBuilder(capacity)
                .append(a)
                .append(b)
                .append(c)
                .toString();
    }

    public static String concatStringInt(final String string, final int value) {
        return string + value;
    }

    public static String concatStringUri(final String string, final Uri uri) {
        return string + uri;
    }

    public static String concatStringObjectString(final String str1, final Fragment obj, final String str2) {
        return str1 + obj + str2;
    }

    public static String concatTwoStrings(final String s1, final String s2) {
        return s1 + s2;
    }

    public static String concatThreeStrings(final String s1, final String s2, final String s3) {
        return s1 + s2 + s3;
    }

    /**
     * Appends to the caller's builder and returns everything it holds, including any text that was
     * there before.
     */
    public static String appendTwoStrings(final StringBuilder builder, final String s1, final String s2) {
        builder.append(s1);
        builder.append(s2);
        return builder.toString();
    }

    public static String appendParserPosition(final XmlPullParser parser, final StringBuilder builder, final String text) {
        builder.append(parser.getPositionDescription());
        builder.append(text);
        return builder.toString();
    }

    public static String appendViewText(final RecyclerView v, final StringBuilder builder) {
        // The leading space separates this text from whatever the builder already holds.
        builder.append(" " + v + ", adapter:" + v.getAdapter() + ", layout:" + v.getLayoutManager() + ", context:" + v.getContext());
        return builder.toString();
    }

    /**
     * Computes (input - inOffset) * inRange + outOffset; for input 5, inOffset 1, inRange 2 and
     * outOffset 3 this is 4*2+3 = 11.
     */
    public static float scaleOffsetFloat(final float input, final float inOffset, final float inRange, final float outOffset) {
        return ((input - inOffset) * inRange) + outOffset;
    }

    /**
     * The multiply happens before the divide and can overflow int. The division truncates toward
     * zero and throws ArithmeticException when outRange is 0. Input 7, inRange 3, outRange 2 and
     * outOffset 1 gives 21/2 = 10, plus 1 = 11.
     */
    public static int scaleOffsetInt(final int input, final int inRange, final int outRange, final int outOffset) {
        return ((input * inRange) / outRange) + outOffset;
    }

    public static StringBuilder newBuilderFrom(final String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderFourStrings(final int capacity, final String str1, final String str2, final String str3, final String str4) {
        return new StringBuilder(capacity)
                .append(str1)
                .append(str2)
                .append(str3)
                .append(str4);
    }

    /**
     * Logs through Checks.logError, then returns a bare RemoteException that carries neither the
     * message nor ex. The caller is expected to throw it.
     */
    public static RemoteException remoteExceptionOf(final String fmt, final Throwable ex) {
        Checks.logError(fmt, ex);
        return new RemoteException();
    }

    /**
     * A null s resolves to String.valueOf(Object) and becomes "null", adding 4; for "abc" and 2
     * the result is 5.
     */
    public static int lengthPlusInt(final String s, final int value) {
        return String.valueOf(s).length() + value;
    }
}
