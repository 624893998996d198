/*
 * Runs filters in list order over one bitmap, passing each filter's returned bitmap to the next; a
 * null bitmap skips the loop and is returned as null.
 */
package app.filter;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class FilterChain {

    public List<Filter> filters;
    public String name;

    public FilterChain() {
        filters = new ArrayList<Filter>();
    }

     public FilterChain(String name) {
        this();
        this.name = name;
    }

    public Bitmap applyFilters(Bitmap bitmap) {
        if(bitmap != null) {
            for(Filter f: filters) {
                try {
                    // An OutOfMemoryError leads to one garbage-collection request and one retry;
                    // if that also fails, this filter is skipped and the bitmap kept.
                    bitmap = f.apply(bitmap);
                } catch (OutOfMemoryError e) {
                    System.gc();
                    try {
                        bitmap = f.apply(bitmap);
                    } catch (OutOfMemoryError same) {
                        /**
                         * Couldn't apply this filter: proceed to the next filter
                         */
                    }
                }
            }
        }
        return bitmap;
    }
}
