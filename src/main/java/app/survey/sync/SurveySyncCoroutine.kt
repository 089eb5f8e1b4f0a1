/*
 * Runs execute on the owner's holder with the repository, returning its result.
 */
package app.survey.sync

import data.SurveyRepository

class SurveySyncCoroutine(private val owner: SurveySyncOwner,
                                   private val repository: SurveyRepository) {
    suspend fun invokeSuspend(): Any? = owner.holder.execute(repository)
}
