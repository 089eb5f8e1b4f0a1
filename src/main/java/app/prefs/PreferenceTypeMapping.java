package app.prefs;

import app.navigation2.k_2;

public abstract class PreferenceTypeMapping {
  // Maps each value case to its switch index
  public static final int[] $SwitchMap$m0$k_2;

  static {
    // Sized by values().length, so any constant not listed below keeps 0, which no case number
    // uses.
    int[] mapping = new int[k_2.values().length];
    mapping[k_2.BOOLEAN.ordinal()] = 1;
    mapping[k_2.FLOAT.ordinal()] = 2;
    mapping[k_2.DOUBLE.ordinal()] = 3;
    mapping[k_2.INTEGER.ordinal()] = 4;
    mapping[k_2.LONG.ordinal()] = 5;
    mapping[k_2.STRING.ordinal()] = 6;
    mapping[k_2.STRING_SET.ordinal()] = 7;
    mapping[k_2.VALUE_NOT_SET.ordinal()] = 8;
    $SwitchMap$m0$k_2 = mapping;
  }
}
