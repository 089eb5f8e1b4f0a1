package app

import android.content.Context
import ua.com.mivodex.MivoDex

/** The application context. */
fun appContext(): Context = MivoDex.instance
