package ua.com.mivodex.repository.prefs

import android.content.SharedPreferences

private const val SHARED_PREFS_KEY = "mivodex_new"
private const val OLD_SHARED_PREFS_KEY = "mivodex"

/**
 * Reading a key stored with another type throws ClassCastException, so each key must keep one type
 * across these helpers.
 */
fun booleanPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Boolean = false
) = PreferenceProperty(
    preferences,
    key,
    defaultValue,
    SharedPreferences::getBoolean,
    SharedPreferences.Editor::putBoolean
)

fun intPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Int = 0
) = PreferenceProperty(
    preferences,
    key,
    defaultValue,
    SharedPreferences::getInt,
    SharedPreferences.Editor::putInt
)

fun longPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: Long = 0L
) = PreferenceProperty(
    preferences,
    key,
    defaultValue,
    SharedPreferences::getLong,
    SharedPreferences.Editor::putLong
)

/**
 * Default is null, so a missing key reads as null.
 */
fun stringPreference(
    preferences: SharedPreferences,
    key: String,
    defaultValue: String? = null
) = PreferenceProperty(
    preferences,
    key,
    defaultValue,
    SharedPreferences::getString,
    SharedPreferences.Editor::putString
)
