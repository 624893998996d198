/*
 * Item of the filter list: a preview image, a display name, and the chain that drew the preview.
 */
package app.image.model;

import android.graphics.Bitmap;

import app.filter.FilterChain;

public class FilterThumbnail {

	public Bitmap thumbnail = null;
	public String name;

	/**
	 * Each item starts with its own empty chain.
	 */
	public FilterChain filterChain = new FilterChain();
}
