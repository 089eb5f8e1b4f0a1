/*
 * Adds no members to BaseViewModel; ResultFragment's sharedViewModel yields it.
 */
package app.survey.result;

import app.survey.BaseViewModel;

public final class ResultUiState extends BaseViewModel {

    public ResultUiState() {
    }
}
