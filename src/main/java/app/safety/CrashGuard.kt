package app.safety

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** facebook-core's CrashShieldHandler; handleThrowable takes its arguments the other way round. */
object CrashGuard {
  fun isBlocked(owner: Any): Boolean = CrashShieldHandler.isObjectCrashing(owner)

  fun handleThrowable(owner: Any, throwable: Throwable) = CrashShieldHandler.handleThrowable(throwable, owner)
}
