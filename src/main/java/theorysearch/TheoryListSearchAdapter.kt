package theorysearch

import android.content.Context
import app.childtheory.ChildTheoryListAdapter
import app.theory2.TheoryAction

/** The flat list of search results; every result has a file, so a tap opens it. */
class TheoryListSearchAdapter(context: Context, click: (TheoryAction) -> Unit) : ChildTheoryListAdapter(context, click)
