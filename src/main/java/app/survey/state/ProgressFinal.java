/*
 * A stateless SurveyState singleton. Any ProgressFinal instance equals INSTANCE and shares one
 * fixed hash code, so a check with equals and a check against INSTANCE agree.
 */
package app.survey.state;

public final class ProgressFinal extends SurveyState {

    public static final ProgressFinal INSTANCE = new ProgressFinal();

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ProgressFinal);
    }

    public final int hashCode() {
        return 1600095812;
    }

    public final String toString() {
        return "Progress";
    }
}
