/*
 * Lists each way a profile form can fail validation, each paired with the string resource shown to
 * the user. The three empty-field cases share one message resource and differ only in which field
 * they report.
 */
package app.profile;

import kotlin.enums.EnumEntries;

import app.util.GuideDialogHolder;

import ua.com.mivodex.R;

public enum ProfileValidationError {
        EmailValidationError(R.string.email_validation_error),
        NicknameValidationError(R.string.nickname_validation_error),
        NameEmptyValidationError(R.string.empty_field_validation_error),
        EmailEmptyValidationError(R.string.empty_field_validation_error),
        NicknameEmptyValidationError(R.string.empty_field_validation_error),
        NameLengthValidationError(R.string.name_length_validation_error),
        BioLengthValidationError(R.string.bio_length_validation_error),
        NicknameLengthValidationError(R.string.nickname_length_validation_error);

        /**
         * Built once from values(), so getEntries returns the same shared list on every call.
         */
        private static final EnumEntries $ENTRIES = GuideDialogHolder.enumEntries(values());
        private final int errorResId;

        ProfileValidationError(int errorResId) {
            this.errorResId = errorResId;
        }

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        /**
         * Resource id of the message to show, for lookup through the app's resources.
         */
        public final int getErrorResId() {
            return errorResId;
        }
    }
