/*
 * Kotlin one-argument function that forwards the tapped view to a wrapped callback and returns
 * Unit whatever that callback returns.
 */
package app.gallery.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class ViewClickLambda extends Lambda<Unit> implements Function1<View, Unit> {

    public final Function1 callback;

    @Override
    public Unit invoke(View it) {
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }

    public ViewClickLambda(Function1 callback) {
        // Arity 1 for the single View argument.
        super(1);
        this.callback = callback;
    }
}
