/*
 * Adapts a one-argument function into a View callback: invoke passes the view to the wrapped
 * callback, discards its result and returns Unit.
 */
package app.editing.handlers;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClickCallbackDelegate extends Lambda<Unit> implements Function1<View, Unit> {
    public final Function1 callback;

    public ClickCallbackDelegate(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(View it) {
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }
}
