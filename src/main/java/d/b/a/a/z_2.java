package d.b.a.a;

public final class z_2 implements Runnable {
    public final i m;

    public z_2(i callback) {
        this.m = callback;
    }

    /**
     * Passes t.m and a null second argument to the callback, and does nothing else.
     */
    @Override
    public final void run() {
        this.m.a(t.m, null);
    }
}
