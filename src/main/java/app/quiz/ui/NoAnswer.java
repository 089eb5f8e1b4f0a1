/*
 * A stateless Answer variant with one shared instance and no fields.
 */
package app.quiz.ui;

public final class NoAnswer extends Answer {
    public static final NoAnswer INSTANCE = new NoAnswer();
}
