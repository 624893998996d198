/*
 * Shows LanguageItem rows, each with a name and a radio button, and keeps track of which language
 * is chosen. When a row is first bound, the button of the language saved under "currentCode" is
 * checked, but only until checkedPositions holds a user pick. selectLanguage records that pick,
 * unchecks the button remembered in selectedButton and stores the chosen code and name. The fields
 * are public, so the caller reads selectedCode and selectedName from the adapter.
 */
package app.language.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.language.model.LanguageItem;
import app.prefs.Preferences;

import com.videotoimages.converter.easyconverter.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActionClickListener;

public final class LanguageAdapter extends RecyclerView.Adapter {

  /**
   * Set in onCreateViewHolder, which always runs before the bind that reads preferences through
   * it.
   */
  public Context context;

  public ArrayList<LanguageItem> languages = new ArrayList<>();

  /**
   * Holds at most one entry, the user's chosen position mapped to true. Empty means nothing has
   * been picked yet.
   */
  public HashMap<Integer, Boolean> checkedPositions = new HashMap<>();

  /**
   * The radio button currently shown as checked, so that the next pick can uncheck it directly
   * without rebinding the list.
   */
  public RadioButton selectedButton;
  public String selectedName;
  public String selectedCode;

  public LanguageAdapter(ArrayList<LanguageItem> languages) {
    Intrinsics.checkNotNullParameter(languages, "arrayList");
    this.languages = languages;
  }

  @Override
  public int getItemCount() {

    return this.languages.size();
  }

  @Override
  public int getItemViewType(final int position) {

    return position;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    final View view = LayoutInflater.from(viewGroup.getContext())
        .inflate(R.layout.custom_language_select, viewGroup, false);
    this.context = viewGroup.getContext();
    Intrinsics.checkNotNullExpressionValue(view, "view");
    return new LanguageViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
    Intrinsics.checkNotNullParameter(languageViewHolder, "holder");
    final LanguageItem languageItem = this.languages.get(position);
    Intrinsics.checkNotNullExpressionValue(languageItem, "arrayList[position]");

    languageViewHolder.nameView
        .setText(languageItem.name);

    languageViewHolder.itemView.setOnClickListener(
        new ActionClickListener(0, position,
            this, languageViewHolder,
            languageItem));

    languageViewHolder.radioButton.setOnClickListener(
        new ActionClickListener(1, position,
            this, languageViewHolder,
            languageItem));
    // Pre-select the saved language until the user picks one.
    if (Intrinsics.areEqual(Preferences.getInstance(this.context)
            .prefs.getString("currentCode", "en"), languageItem.code)
        && this.checkedPositions.isEmpty()) {

      languageViewHolder.radioButton.setChecked(true);
      this.selectedButton = languageViewHolder.radioButton;
    }
    // Rechecks the user's pick when its row is bound again, since the saved-language branch above
    // no longer fires.
    if (Intrinsics.areEqual(this.checkedPositions.get(position), true)) {
      languageViewHolder.radioButton.setChecked(true);
    }
  }

  /**
   * Clears before putting so that only one position is ever marked. Unchecks the old button before
   * checking the new one so exactly one stays checked; tapping the same row again unchecks it and
   * then rechecks it.
   */
  public static final void selectLanguage(final LanguageAdapter languageAdapter,
      final LanguageViewHolder languageViewHolder,
      final LanguageItem languageItem, final int position) {

    languageAdapter.checkedPositions
        .clear();
    languageAdapter.checkedPositions
        .put(position, true);
    if (languageAdapter.selectedButton != null) {

      RadioButton selectedButton = languageAdapter.selectedButton;
      Intrinsics.checkNotNull(selectedButton);
      selectedButton.setChecked(false);
    }
    languageViewHolder.radioButton.setChecked(true);
    languageAdapter.selectedButton = languageViewHolder.radioButton;
    languageAdapter.selectedCode = languageItem.code;
    languageAdapter.selectedName = languageItem.name;
  }

  /**
   * Inner class, so it holds a reference to its adapter. Its lookups throw when the inflated
   * layout lacks tvLanguageName or switchLanguage.
   */
  public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView;
    public final RadioButton radioButton;

    public LanguageViewHolder(View view) {
      super(view);
      Intrinsics.checkNotNullParameter(view, "itemView");
      View nameView = view.findViewById(R.id.tvLanguageName);
      Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.tvLanguageName)");
      this.nameView = (TextView) nameView;
      View radioButton = view.findViewById(R.id.switchLanguage);
      Intrinsics.checkNotNullExpressionValue(radioButton, "itemView.findViewById(R.id.switchLanguage)");
      this.radioButton = (RadioButton) radioButton;
    }
  }
}
