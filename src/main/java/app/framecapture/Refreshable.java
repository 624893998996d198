/*
 * Callback with a single method that asks the implementer to reload what it shows; it takes no
 * arguments and returns nothing.
 */
package app.framecapture;

public interface Refreshable {
    void refresh();
}
