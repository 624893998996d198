/*
 * Exposes fourteen int constants in a static array whose reference is final but whose elements are
 * writable.
 */
package app.theme.attrs;

public final class ThemeAttrs {
  public static final int[] themeIds = {
    2130968622,
    2130968655,
    2130968657,
    2130968658,
    2130968673,
    2130968805,
    2130968823,
    2130968894,
    2130969045,
    2130969205,
    2130969393,
    2130969396,
    2130969402,
    2130969520
  };
}
