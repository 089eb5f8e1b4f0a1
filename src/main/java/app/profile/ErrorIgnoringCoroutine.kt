package app.profile

import ua.com.mivodex.repository.base.Repository

/**
 * No loading is hidden and no dialog is shown for this error.
 */
fun errorIgnoringCoroutine(error: Repository.Resource.MivoDexError): Unit {
    // The error is ignored.
}
