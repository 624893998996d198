package unnamed;

import android.view.View;

import app.language.model.LanguageItem;
import app.language.ui.LanguageAdapter;

/**
 * Both modes make the same selectLanguage call, so mode only has to be 0 or 1. host, item, source
 * and code are passed through exactly as given to the constructor.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final int code;
    public final Object host;
    public final Object item;
    public final Object source;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                LanguageAdapter.selectLanguage((LanguageAdapter) this.host, (LanguageAdapter.LanguageViewHolder) this.item, (LanguageItem) this.source, this.code);
                return;
            }
            case 1: {
                LanguageAdapter.selectLanguage((LanguageAdapter) this.host, (LanguageAdapter.LanguageViewHolder) this.item, (LanguageItem) this.source, this.code);
                return;
            }
            default:
                // Any other mode throws a NullPointerException on the click.
                throw null;
        }
    }

    public ActionClickListener(int mode, int code, Object host, Object item, Object source) {
        this.mode = mode;
        this.code = code;
        this.host = host;
        this.item = item;
        this.source = source;
    }
}
