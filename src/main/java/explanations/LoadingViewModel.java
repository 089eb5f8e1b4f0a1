/*
 * Carries the TheoryManager that is used to log PDF load failures.
 */
package explanations;

import app.survey.BaseViewModel;

import app.theory3.TheoryManager;

public final class LoadingViewModel extends BaseViewModel {
    public TheoryManager loadManagerDelegate;
}
