/*
 * Gives each protobuf ValueCase a small fixed integer, so switch statements over a value's case
 * can look up their branch by the case's ordinal().
 */
package app.prefs;

import androidx.datastore.preferences.PreferencesProto.Value.ValueCase;

public abstract class PreferenceTypeMapping {
  // Maps each value case to its switch index
  public static final int[] $SwitchMap$m0$k_2;

  static {
    // Sized from the enum when the class loads; any case not assigned below keeps the default 0,
    // which no listed case uses.
    int[] mapping = new int[ValueCase.values().length];
    mapping[ValueCase.BOOLEAN.ordinal()] = 1;
    mapping[ValueCase.FLOAT.ordinal()] = 2;
    mapping[ValueCase.DOUBLE.ordinal()] = 3;
    mapping[ValueCase.INTEGER.ordinal()] = 4;
    mapping[ValueCase.LONG.ordinal()] = 5;
    mapping[ValueCase.STRING.ordinal()] = 6;
    mapping[ValueCase.STRING_SET.ordinal()] = 7;
    mapping[ValueCase.VALUE_NOT_SET.ordinal()] = 8;
    $SwitchMap$m0$k_2 = mapping;
  }
}
