/*
 * Maps server error codes to Android string resource ids for user-facing messages. Gson matches
 * each code against the SerializedName string, which here equals the constant name. Each constant
 * receives its resource id in the constructor and exposes it through getErrorMessageResId, so the
 * UI can turn a parsed code straight into a localized message.
 */
package ua.com.mivodex.repository.base;

import kotlin.enums.EnumEntries;

import l7.d0_2;

import com.google.gson.annotations.SerializedName;

import ua.com.mivodex.R;

public enum ErrorCode {
    @SerializedName("INCORRECT_PASSWORD_ERROR") INCORRECT_PASSWORD_ERROR(R.string.incorrect_password_error),
    @SerializedName("VALIDATION_ERROR") VALIDATION_ERROR(R.string.validation_error_general),
    @SerializedName("USER_NOT_FOUND_ERROR") USER_NOT_FOUND_ERROR(R.string.user_not_found_error),
    @SerializedName("NAME_INVALID") NAME_INVALID(R.string.name_validation_error),
    @SerializedName("EMAIL_INVALID") EMAIL_INVALID(R.string.email_validation_error),
    @SerializedName("EMAIL_ALREADY_TAKEN") EMAIL_ALREADY_TAKEN(R.string.email_already_taken_error),
    @SerializedName("NICKNAME_INVALID") NICKNAME_INVALID(R.string.nickname_validation_error),
    @SerializedName("NICKNAME_ALREADY_TAKEN") NICKNAME_ALREADY_TAKEN(R.string.nickname_already_taken_error),
    @SerializedName("BIO_INVALID") BIO_INVALID(R.string.bio_invalid),
    @SerializedName("SETTINGS_INVALID") SETTINGS_INVALID(R.string.settings_invalid),
    /**
     * This constant has no SerializedName, so Gson would match it only by its own name. It carries
     * the generic unknown-error description rather than a field-specific message.
     */
    DEFAULT_ERROR_CODE(R.string.unknown_error_dialog_description);

    private static final EnumEntries $ENTRIES = d0_2.q(values());
    private final int errorMessageResId;

    ErrorCode(int errorMessageResId) {
        this.errorMessageResId = errorMessageResId;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getErrorMessageResId() {
        return errorMessageResId;
    }
}
