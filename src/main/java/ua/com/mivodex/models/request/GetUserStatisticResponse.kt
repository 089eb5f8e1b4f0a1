package ua.com.mivodex.models.request

/** Answer counts per subject, keyed by Subject.value. */
data class GetUserStatisticResponse(
    val statistic: Map<String, AnswerStatisticApiModel>
)
