package app.survey.result

import android.view.View
import grpc.internal.setVisible

/** Hides the view (GONE), under the name the result screen's review callback calls. */
fun View.hide() = setVisible(false)
