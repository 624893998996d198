/*
 * Handles a tap on a filter thumbnail. It reports the thumbnail's FilterChain to the adapter's
 * listener, marks the tapped position as selected and rebinds every item so the highlight moves.
 * It then shows filtersShowLayout on the Editing screen and hides the other two filter layouts.
 */
package app.filter.adapter;

import android.view.View;

import app.filter.FilterChain;
import app.image.model.FilterThumbnail;

import com.example.videotoimages.Activity.Editing.Editing;

import kotlin.jvm.internal.Ref;

public final class FilterItemClickListener implements View.OnClickListener {

    public final FilterAdapter adapter;
    public final Ref.ObjectRef<FilterThumbnail> thumbnailItem;
    public final int position;

    public FilterItemClickListener(FilterAdapter adapter, Ref.ObjectRef<FilterThumbnail> thumbnailItem, int position) {
        this.adapter = adapter;
        this.thumbnailItem = thumbnailItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FilterAdapter.FilterSelectListener listener = this.adapter.listener;
        FilterChain filter = this.thumbnailItem.element.filterChain;
        listener.onFilterSelected(filter);
        this.adapter.selectedPosition = this.position;
        // A full refresh is used because two items change colour: the old selection and the new
        // one.
        this.adapter.notifyDataSetChanged();
        // The hidden layouts keep their space in the layout.
        Editing.filtersHideLayout.setVisibility(View.INVISIBLE);
        Editing.filtersShowLayout.setVisibility(View.VISIBLE);
        Editing.filtersIncludeLayout.setVisibility(View.INVISIBLE);
    }
}
