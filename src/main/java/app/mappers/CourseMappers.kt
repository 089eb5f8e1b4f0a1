/*
 * Maps a server course, its order, modules and lessons into the screens' models. The order is
 * converted once and handed to the module mapper, where it decides each lesson's access status.
 * Theory types are matched against TheoryType values, and empty lectures are dropped.
 */
package app.mappers

import course.access.AccessStatus
import ua.com.mivodex.courses.api.model.CourseApiModel
import ua.com.mivodex.courses.api.model.CourseOrderApiModel
import ua.com.mivodex.courses.api.model.CourseOrderStatus
import ua.com.mivodex.courses.api.model.ModuleApiModel
import ua.com.mivodex.courses.api.model.local.*
import ua.com.mivodex.subject.api.Subject
import ua.com.mivodex.theory.api.model.TheoryType

/** Server course to the screens' model; a discount of 0 means none. */
fun CourseApiModel.toModel(): CourseModel {
    // Converted once, then used both as CourseModel's order and to decide each lesson's access.
    val order = order?.toLocal()
    return CourseModel(
        uid, sort, subject, status, name, description, startDate, endDate, additionalParams.chatLink,
        CourseTeacherModel(
            teacher.uid, teacher.name, teacher.bio, TeacherPhotosModel(teacher.photo.preview, teacher.photo.avatar),
            teacher.videoPresentation,
            teacher.socialNetworks.let { SocialNetworksModel(it.tiktok, it.telegram, it.instagram, it.youtube) },
            teacher.subject,
        ),
        modules.toModuleModels(subject, order),
        product.let {
            // Zero or negative discounts become null, so a discountPrice of 0 shows no discount
            // while 150 is kept. A null benefits list becomes empty.
            CourseProductModel(it.storeItemId, it.type, it.price, it.discountPrice.takeIf { d -> d > 0 },
                it.discountPercent.takeIf { d -> d > 0 }, it.currency, it.benefits ?: emptyList())
        },
        order,
        promotion?.let { CoursePromoModel(it.video, it.bottomText, it.centerText) },
    )
}

/**
 * Only the id and status carry over; the status is what toModuleModels reads.
 */
fun CourseOrderApiModel.toLocal() = CourseOrderModel(id, status)

/**
 * A bought course opens every lesson (a test lesson as a regular test); a free lesson is in the demo
 * once the user asked for it (order created) and offered for a demo before; any other lesson is locked.
 */
fun List<ModuleApiModel>.toModuleModels(subject: Subject, order: CourseOrderModel?): List<ModuleModel> = map { module ->
    ModuleModel(module.uid, module.status, module.name, module.sort, module.startDate, module.endDate, module.lessons.map {
        // The test flag only splits a granted lesson into its test or regular form; it never
        // grants access itself.
        val test = it.additionalAttributes.isTest
        // The order of checks matters: a FINISHED order opens even non-free lessons, so it is
        // tested before the free flag. For example, a paid lesson with order CREATED is LOCKED, a
        // free one is IN_DEMO, and a free one with no order is AVAILABLE_FOR_DEMO.
        val status = when {
            order?.status == CourseOrderStatus.FINISHED -> if (test) AccessStatus.TEST_REGULAR else AccessStatus.BOUGHT
            !it.additionalAttributes.free -> AccessStatus.LOCKED
            order?.status == CourseOrderStatus.CREATED -> if (test) AccessStatus.TEST_DEMO else AccessStatus.IN_DEMO
            else -> AccessStatus.AVAILABLE_FOR_DEMO
        }
        // The theory type lookup throws NoSuchElementException when the server sends a type no
        // TheoryType value has. The lecture list holds one entry if a video or stream is set, else
        // none.
        LessonModel(
            it.uid, it.name, it.number, it.description, subject,
            it.homework.map { s -> CoursesSectionModel(s.uid, s.title, s.subtitle, s.original) },
            it.theory.map { t -> CoursesTheoryModel(t.uid, t.title, t.subtitle, TheoryType.values().first { v -> v.value == t.type }, t.file) },
            listOfNotNull(it.lecture.takeIf { l -> l.video != null || l.stream != null }?.let { l -> LectureModel(l.stream, l.video) }),
            status,
        )
    })
}
