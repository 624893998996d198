/*
 * An immutable value pairing a language's display name, its code and its Locale, used as one row
 * of a language picker. The constructor rejects nulls. Equality and the hash both use all three
 * fields, so two items built from the same values count as the same item.
 */
package app.language.model;

import kotlin.jvm.internal.Intrinsics;

import app.util.CommonUtils;

import java.util.Locale;

public final class LanguageItem {

  public final String code;
  public final String name;
  public final Locale myLocale;

  /**
   * Takes name before code, the reverse of the field order. Callers passing positional strings
   * must keep that order or the two values are swapped.
   */
  public LanguageItem(final String name, final String code, final Locale myLocale) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(code, "code");
    Intrinsics.checkNotNullParameter(myLocale, "myLocale");
    this.name = name;
    this.code = code;
    this.myLocale = myLocale;
  }

  @Override
  public String toString() {
    return CommonUtils.newBuilderFrom("Languages(name=").append(this.name)
        .append(", code=").append(this.code)
        .append(", myLocale=").append(this.myLocale)
        .append(")").toString();
  }

  @Override
  public int hashCode() {
    String name = this.name;
    int n = 0;
    // Folds the fields as 31*(31*h(name)+h(code))+h(locale); for hashes 1, 2 and 3 this gives
    // (31+2)*31+3 = 1026.
    int hashCode = (name != null ? name.hashCode() : 0) * 31;
    String code = this.code;
    int n2 = (hashCode + (code != null ? code.hashCode() : 0)) * 31;
    Locale locale = this.myLocale;
    if (locale != null) {
      n = locale.hashCode();
    }
    return n2 + n;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof LanguageItem) {
        LanguageItem languageItem = (LanguageItem) obj;
        // Intrinsics.areEqual compares null-safely with equals, so items match only when all three
        // fields are equal.
        if (Intrinsics.areEqual(this.name, languageItem.name) && Intrinsics
            .areEqual(this.code, languageItem.code) && Intrinsics.areEqual(this.myLocale, languageItem.myLocale)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
}
