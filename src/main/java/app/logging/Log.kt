package app.logging

import android.util.Log

/** Logs this throwable as an error of the app. */
fun Throwable.log() {
    Log.e("MivoDex", message, this)
}
