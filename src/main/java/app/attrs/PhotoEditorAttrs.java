/*
 * Exposes one public static int constant in a one-element array.
 */
package app.attrs;

public final class PhotoEditorAttrs {
  public static final int[] styleableIds = {
    2130969602
  };
}
