/*
 * Stores the response's file URL and upload URL in the two refs for the caller to read.
 */
package app.profile

import kotlin.jvm.internal.Ref
import ua.com.mivodex.models.response.ImageUploadResponse

fun imageUploadCoroutine(response: ImageUploadResponse, fileUpload: Ref.ObjectRef<String>, urlUpload: Ref.ObjectRef<String>): Unit {
    val fileUrl = response.fileUrl
    fileUpload.element = fileUrl
    urlUpload.element = response.uploadUrl
}
