/*
 * Checks EmailValidator's email check on a valid address, a truncated one, an empty string and
 * null, and its nickname pattern on allowed and disallowed characters.
 */
package app.timer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The e-mail and nickname rules that sign-up and profile editing check (android.util.Patterns). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmailValidatorTest {

    @Test
    public void emailNeedsTextAndAnAddressShape() {
        assertTrue(EmailValidator.isValidEmail("user@example.com"));
        assertFalse(EmailValidator.isValidEmail("user@"));
        assertFalse(EmailValidator.isValidEmail(""));
        // A null email is rejected rather than throwing.
        assertFalse(EmailValidator.isValidEmail(null));
    }

    @Test
    public void nicknameTakesLettersDigitsAndMarksOnly() {
        // Dots, hyphens, underscores, letters and digits are accepted together.
        assertTrue(EmailValidator.SAFE_NAME_PATTERN.matcher("a.b-c_1").matches());
        assertFalse(EmailValidator.SAFE_NAME_PATTERN.matcher("a b").matches());
    }
}
