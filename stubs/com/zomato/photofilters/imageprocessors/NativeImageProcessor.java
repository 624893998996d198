// Stand-in for com.zomato.photofilters.imageprocessors.NativeImageProcessor (Zomato photofilters,
// whose native library is not served): the same pixel operations in plain Java. Each works in place
// on the ARGB pixel array (alpha kept, channels clamped to 0..255) and returns that array.
package com.zomato.photofilters.imageprocessors;

public final class NativeImageProcessor {
    private NativeImageProcessor() {
    }

    private interface ChannelOp {
        float apply(int channel, float r, float g, float b);
    }

    private static int clamp(float v) {
        return v < 0 ? 0 : v > 255 ? 255 : Math.round(v);
    }

    private static int[] each(int[] pixels, int width, int height, ChannelOp op) {
        for (int i = 0; i < width * height; i++) {
            int p = pixels[i];
            float r = (p >> 16) & 0xFF;
            float g = (p >> 8) & 0xFF;
            float b = p & 0xFF;
            pixels[i] = (p & 0xFF000000) | clamp(op.apply(0, r, g, b)) << 16
                    | clamp(op.apply(1, r, g, b)) << 8 | clamp(op.apply(2, r, g, b));
        }
        return pixels;
    }

    private static float pick(int channel, float r, float g, float b) {
        return channel == 0 ? r : channel == 1 ? g : b;
    }

    /** Adds value to each channel. */
    public static int[] doBrightness(int[] pixels, int value, int width, int height) {
        return each(pixels, width, height, (c, r, g, b) -> pick(c, r, g, b) + value);
    }

    /** Scales each channel's distance from mid-grey by contrast (1 = unchanged). */
    public static int[] doContrast(int[] pixels, float contrast, int width, int height) {
        return each(pixels, width, height, (c, r, g, b) -> (pick(c, r, g, b) / 255f - 0.5f) * contrast * 255f + 127.5f);
    }

    /** Scales each channel's distance from the pixel's luminance by level (1 = unchanged, 0 = grey). */
    public static int[] doSaturation(int[] pixels, float level, int width, int height) {
        return each(pixels, width, height, (c, r, g, b) -> {
            float grey = 0.299f * r + 0.587f * g + 0.114f * b;
            return grey + (pick(c, r, g, b) - grey) * level;
        });
    }

    /** Adds depth times each channel's factor, e.g. depth 100 and red 0.2 add 20 to red. */
    public static int[] doColorOverlay(int[] pixels, int depth, float red, float green, float blue, int width, int height) {
        return each(pixels, width, height, (c, r, g, b) -> pick(c, r, g, b) + depth * pick(c, red, green, blue));
    }

    /** Maps every channel through the one lookup table. */
    public static int[] applyRGBCurve(int[] pixels, int[] rgb, int width, int height) {
        return each(pixels, width, height, (c, r, g, b) -> rgb[(int) pick(c, r, g, b)]);
    }

    /** Maps each channel through its own table; a null table leaves that channel as it is. */
    public static int[] applyChannelCurves(int[] pixels, int[] red, int[] green, int[] blue, int width, int height) {
        return each(pixels, width, height, (c, r, g, b) -> {
            int[] table = c == 0 ? red : c == 1 ? green : blue;
            int v = (int) pick(c, r, g, b);
            return table == null ? v : table[v];
        });
    }
}
