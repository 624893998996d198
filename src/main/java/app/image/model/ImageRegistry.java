/*
 * Holds two static mutable lists of FilterThumbnail, each with initial capacity ten, shared by
 * every caller.
 */
package app.image.model;

import java.util.ArrayList;
import java.util.List;

public final class ImageRegistry
{
	public static List<FilterThumbnail> pendingImages = new ArrayList<>(10);

	public static List<FilterThumbnail> savedImages = new ArrayList<>(10);
}
