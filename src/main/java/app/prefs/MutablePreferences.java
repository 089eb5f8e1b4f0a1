/*
 * Holds preference values in a map keyed by PreferencesKey, with an atomic frozen flag that blocks
 * edits once set. Reads go straight to the map. put checks the key, refuses changes while frozen,
 * and then removes, copies or stores the value.
 */
package app.prefs;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;


public final class MutablePreferences extends Preferences {
  public final Map preferencesMap;

  public MutablePreferences(Map preferencesMap, boolean frozen) {
    super();
    Intrinsics.checkNotNullParameter(preferencesMap, "preferencesMap");
    this.preferencesMap = preferencesMap;
    this.frozen = new AtomicBoolean(frozen);
  }

  public MutablePreferences(boolean frozen) {
    this(new LinkedHashMap(), frozen);
  }

  /**
   * Set only at construction in the shown code, so an instance created frozen can never be changed
   * through put.
   */
  public final AtomicBoolean frozen;

  @Override
  public Object get(PreferencesKey key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return preferencesMap.get(key);
  }

  public final void checkNotFrozen() {
    if (!!frozen.get()) {
      throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
    }
  }
  
  public final void put(PreferencesKey key, Object value) {
    Intrinsics.checkNotNullParameter(key, "key");
    checkNotFrozen();
    Map map = preferencesMap;
    // A null value deletes the key instead of storing null, so get returns null for that key
    // either way.
    if (value == null) {
      checkNotFrozen();
      map.remove(key);
    } else if (value instanceof Set) {
      // The set is copied and wrapped as unmodifiable, so later changes to the caller's set do not
      // reach the stored value, and the stored set itself cannot be changed.
      Set set = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) value));
      Intrinsics.checkNotNullExpressionValue(set, "unmodifiableSet(value.toSet())");
      map.put(key, set);
    } else {
      map.put(key, value);
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Only the maps are compared, so a frozen and an unfrozen instance with equal contents are
    // equal, which matches hashCode.
    if (obj instanceof MutablePreferences) {
      Map map = ((MutablePreferences) obj).preferencesMap;
      return Intrinsics.areEqual(preferencesMap, map);
    } else return false;
  }

  @Override
  public int hashCode() {
    return preferencesMap.hashCode();
  }

  @Override
  public String toString() {
    // A limit of -1 prints every entry, one per line between braces, so the "..." truncation
    // marker never appears.
    return CollectionsKt.joinToString((Iterable) preferencesMap.entrySet(), ",\n", "{\n", "\n}", -1, "...", m0.a_2.c);
  }
}
