package unnamed;

import android.view.View;

import app.language.model.LanguageItem;
import app.language.ui.LanguageAdapter;

/**
 * Both modes make the same selectLanguage call, so mode only has to be 0 or 1. adapter, holder,
 * language and position are passed through exactly as given to the constructor.
 */
public final class ActionClickListener implements View.OnClickListener {

    public final int mode;
    public final int position;
    public final Object adapter;
    public final Object holder;
    public final Object language;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                LanguageAdapter.selectLanguage((LanguageAdapter) this.adapter, (LanguageAdapter.LanguageViewHolder) this.holder, (LanguageItem) this.language, this.position);
                return;
            }
            case 1: {
                LanguageAdapter.selectLanguage((LanguageAdapter) this.adapter, (LanguageAdapter.LanguageViewHolder) this.holder, (LanguageItem) this.language, this.position);
                return;
            }
            default:
                // Any other mode throws a NullPointerException on the click.
                throw null;
        }
    }

    public ActionClickListener(int mode, int position, Object adapter, Object holder, Object language) {
        this.mode = mode;
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
        this.language = language;
    }
}
