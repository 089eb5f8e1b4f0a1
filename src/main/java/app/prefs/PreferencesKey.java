package app.prefs;

import l7.u1_2;

/**
 * Keys with equal names are equal, so two keys built from the same name address the same entry.
 */
public final class PreferencesKey {
  public final String name;

  public PreferencesKey(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof PreferencesKey) {
      String name = ((PreferencesKey) obj).name;
      return u1_2.c(this.name, name);
    } return false;
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
