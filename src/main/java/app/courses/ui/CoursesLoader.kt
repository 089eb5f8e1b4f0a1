/*
 * Loads the courses screen. It emits a loading state, fetches courses from the repository and
 * stores the mapped models in the view model's items, which the click handler searches by uid. It
 * then builds a sectioned list and emits it as the loaded state. Owned and demo courses form a "my
 * courses" section and available courses a "promo courses" section, each with its header only when
 * non-empty. On a failed fetch an error dialog is shown and no loaded state is emitted.
 */
package app.courses.ui

import androidx.lifecycle.viewModelScope
import app.survey.DismissLambda
import flows.emitCollected
import app.courses.list.AvailableCourseItem
import app.courses.list.DemoCourseItem
import app.courses.list.HeaderItem
import app.courses.list.ListItem
import app.courses.list.OwnedCourseItem
import app.mappers.toModel
import kotlinx.coroutines.launch
import ua.com.mivodex.R
import ua.com.mivodex.courses.api.model.CourseOrderStatus
import ua.com.mivodex.repository.CoursesRepository

class CoursesLoader(private val viewModel: CoursesViewModel) {

    suspend operator fun invoke() {
        viewModel.run {
            // Emitted before the fetch suspends, so the screen is in the loading state while the
            // request runs.
            emitCollected(state, Loading.instance)

            val coursesResult = CoursesRepository.fetchCourses()

            coursesResult.processResult(
                { response ->
                    val courses = response.courses
                        .map { it.toModel() }
                        .let {
                            // items is replaced, not merged, so a reload drops courses no longer
                            // returned. It is filled before sorting, so items keeps response
                            // order.
                            this.items.clear()
                            this.items.addAll(it)
                            it
                        }

                    // Courses without an order are offered as promo courses
                    val courseItems: List<ListItem> = courses.sortedBy { it.sort }.map { course ->
                        when(course.orderModel?.status) {
                            // Reached at least when the course has no order. Only these items
                            // carry promo and product.
                            null -> AvailableCourseItem(
                                course.uid,
                                course.subject,
                                course.name,
                                course.teacher,
                                course.sort,
                                course.promo,
                                course.product,
                            )

                            // Only a finished order makes a course owned, and every other status
                            // becomes a demo item.
                            CourseOrderStatus.FINISHED -> OwnedCourseItem(
                                course.uid,
                                course.subject,
                                course.name,
                                course.teacher,
                                course.sort,
                            )

                            else -> DemoCourseItem(
                                course.uid,
                                course.subject,
                                course.name,
                                course.teacher,
                                course.sort,
                            )
                        }
                    }

                    // Owned and demo items stay mixed in sort order. For example, owned sort 1,
                    // available sort 2 and demo sort 3 give [my header, owned, demo, promo header,
                    // available].
                    val myAndDemoCourses: List<ListItem> = courseItems
                        .filter { it is DemoCourseItem || it is OwnedCourseItem }
                        .takeIf { it.isNotEmpty() }?.run {
                            val some = listOf<ListItem>(HeaderItem(R.string.my_courses))
                            some + this
                        } ?: emptyList()

                    val promoItems: List<ListItem> = courseItems
                        .filterIsInstance<AvailableCourseItem>()
                        .takeIf { it.isNotEmpty() }?.run {
                            val some = listOf<ListItem>(HeaderItem(R.string.promo_courses))
                            some + this
                        } ?: emptyList()

                    // An empty response gives an empty list with neither header.
                    val viewItems = myAndDemoCourses + promoItems

                    // launch returns at once, so invoke can finish before the loaded state is
                    // emitted.
                    viewModelScope.launch {
                        emitCollected(state, CoursesLoaded(viewItems))
                    }
                },
                { showErrorDialog(it, DismissLambda) }
            )
        }
    }
}
