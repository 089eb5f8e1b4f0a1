/*
 * Names a preference entry; two keys with the same name are equal and hash alike, so separately
 * built keys find the same map entry.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesKey {
  public final String name;

  public PreferencesKey(String name) {
    this.name = name;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof PreferencesKey) {
      String name = ((PreferencesKey) obj).name;
      return Intrinsics.areEqual(this.name, name);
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
