/*
 * Combines an abstract shape type, whose subclasses implement d with two floats and a ShapePath,
 * with a companion of unrelated static helpers. The helpers cover hex encoding, array widening,
 * file deletion, tracing checks, navigation options, a preferences DataStore, SQL queries, theme
 * rebasing, argument checks, view tags and collection copying. Only the tracing check and the
 * theme rebase keep state between calls: f caches a reflected tag and method in a and b, and j
 * caches a reflected method in ThemeRebase under its lock. The collection copy returns the shared
 * empty array c.
 */
package com.bumptech.glide

import android.content.res.Resources
import android.database.Cursor
import android.os.Build
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel as j1_2
import androidx.navigation.NavOptions as NavigationOptions
import androidx.navigation.NavOptionsBuilder as NavigationOptionsBuilder
import androidx.navigation.navOptions
import compat.ThemeRebase
import compat.ThemeRebaseApi29
import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import java.io.File
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import com.google.android.material.shape.ShapePath as ShapeTarget
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import androidx.sqlite.db.SupportSQLiteQuery as SqlQuery
import ua.com.mivodex.R

abstract class d_2 {
    constructor()

    /**
     * The Int argument is ignored, so both constructors build the same object.
     */
    constructor(i: Int)

    abstract fun d(p1x: Float, p1y: Float, target: ShapeTarget)

    companion object {
        /** Cached value of Trace.TRACE_TAG_APP, read via reflection. */
        @JvmField
        var a: Long = 0L

        /** Cached Trace.isTagEnabled(long), looked up via reflection. */
        @JvmField
        var b: Method? = null

        // Zero-length array that m returns for an empty collection, so every empty copy is this
        // one instance.
        @JvmField
        val c: Array<Any?> = arrayOfNulls(0)

        @JvmStatic
        fun a(bArr: ByteArray): String {
            // Each byte becomes exactly two hex characters, so the capacity is exact; a negative
            // byte is formatted unsigned, e.g. bytes 10 and -1 give "0aff".
            val sb: StringBuilder = StringBuilder(bArr.size * 2)
            for (i in bArr.indices) {
                sb.append(String.format("%02x", bArr[i]))
            }
            return sb.toString()
        }

        @JvmStatic
        fun b(obj: Serializable?): LongArray? {
            // An IntArray is widened element by element into a new LongArray, e.g. [1, -2] gives
            // [1L, -2L]; a LongArray comes back as the same object, and anything else, null
            // included, gives null.
            if (obj is IntArray) {
                val ar = obj
                val loArray = LongArray(ar.size)
                for (i in ar.indices) {
                    loArray[i] = ar[i].toLong()
                }
                return loArray
            }
            return if (obj is LongArray) obj else null
        }

        /** Deletes a file or a whole directory tree; false if any part could not be listed. */
        @JvmStatic
        fun c(file: File): Boolean {
            if (file.isDirectory) {
                // A directory whose contents cannot be listed makes this level return false, which
                // the caller's loop then records.
                val listFiles = file.listFiles() ?: return false
                var z = true
                for (child in listFiles) {
                    // c(child) is evaluated first, so every child is still visited after a
                    // failure; z only records whether any child failed.
                    if (!c(child) || !z) {
                        z = false
                    }
                }
                return z
            }
            file.delete()
            return true
        }

        /** Returns the coroutine scope cached on the view model, creating it on first use. */
        @JvmStatic
        fun e(viewModel: j1_2): CoroutineScope = viewModel.viewModelScope

        @JvmStatic
        fun f(): Boolean {
            try {
                if (b == null) {
                    return Trace.isEnabled()
                }
            } catch (e: NoSuchMethodError) {
                // fall through to the reflective lookup
            } catch (e: NoClassDefFoundError) {
                // fall through to the reflective lookup
            }
            var z = false
            try {
                if (b == null) {
                    a = Trace::class.java.getField("TRACE_TAG_APP").getLong(null)
                    b = Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                z = b!!.invoke(null, a) as Boolean
            } catch (e2: Exception) {
                // A failure thrown inside isTagEnabled is rethrown, unwrapped when it is a
                // RuntimeException. Any lookup or access failure is only logged, and the result is
                // false.
                if (e2 is InvocationTargetException) {
                    val cause: Throwable? = e2.cause
                    if (cause is RuntimeException) {
                        throw cause
                    }
                    throw RuntimeException(cause)
                }
                Log.v("Trace", "Unable to call isTagEnabled via reflection", e2)
            }
            return z
        }

        // Runs the builder lambda through navOptions and returns the built options.
        @JvmStatic
        fun g(l: NavigationOptionsBuilder.() -> Unit): NavigationOptions = navOptions(l)

        @JvmStatic
        fun h(name: String, corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?): ReadOnlyProperty<Context, DataStore<Preferences>> {
            // No migrations run. Each call creates its own scope on the IO dispatcher, and the
            // SupervisorJob keeps one failed child job from cancelling the whole scope.
            val produceMigrations: (Context) -> List<DataMigration<Preferences>> = { listOf() }
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            return preferencesDataStore(name, corruptionHandler, produceMigrations, scope)
        }

        @JvmStatic
        fun i(db: SqlDatabase, query: SqlQuery): Cursor {
            // No cancellation signal is passed, so the query cannot be cancelled through this
            // call.
            return db.query(query, null)
        }

        @JvmStatic
        fun j(theme: Resources.Theme) {
            // From API 29 the call is delegated to ThemeRebaseApi29. Earlier versions look up the
            // no-argument rebase method by reflection, once per process, under ThemeRebase.lock.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ThemeRebaseApi29.rebase(theme)
            } else {
                synchronized(ThemeRebase.lock) {
                    if (!ThemeRebase.rebaseMethodFetched) {
                        try {
                            val declaredMethod = Resources.Theme::class.java.getDeclaredMethod(
                                "rebase", *arrayOfNulls<Class<*>>(0)
                            )
                            ThemeRebase.rebaseMethod = declaredMethod
                            declaredMethod.setAccessible(true)
                        } catch (e: NoSuchMethodException) {
                            Log.i("ResourcesCompat", "Failed to retrieve rebase() method", e)
                        }
                        // Set even when the lookup failed, so a missing method is never searched
                        // for again.
                        ThemeRebase.rebaseMethodFetched = true
                    }
                    val rebaseMethod = ThemeRebase.rebaseMethod
                    if (rebaseMethod != null) {
                        try {
                            rebaseMethod.invoke(theme, *arrayOfNulls<Any>(0))
                        } catch (e2: IllegalAccessException) {
                            Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e2)
                            // rebaseMethodFetched stays true, so clearing the cached method makes
                            // every later call skip the invocation instead of failing again.
                            ThemeRebase.rebaseMethod = null
                        } catch (e3: InvocationTargetException) {
                            Log.i("ResourcesCompat", "Failed to invoke rebase() method via reflection", e3)
                            ThemeRebase.rebaseMethod = null
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun k(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        @JvmStatic
        fun l(view: View, onBackPressedDispatcherOwner: OnBackPressedDispatcherOwner) {
            // Stores the owner as a view tag under this id, so it can be read back with getTag on
            // the same view and id.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, onBackPressedDispatcherOwner)
        }

        /** Copies the collection into a new array, tolerating a size that changes while iterating. */
        @JvmStatic
        fun m(collection: Collection<*>): Array<Any?> {
            // size only sets the first capacity; the loop follows the iterator, so a collection
            // that grows or shrinks while being copied still yields exactly the elements it
            // iterated.
            val size = collection.size
            var result = c
            if (size != 0) {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    result = arrayOfNulls(size)
                    var i = 0
                    while (true) {
                        val i1 = i + 1
                        result[i] = iterator.next()
                        // The array is full. If more elements remain, it grows by about half, e.g.
                        // 4 filled slots give (4*3+1) ushr 1 = 6.
                        if (i1 >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (i1 * 3 + 1) ushr 1
                            // If the computed size does not exceed i1, as can happen once i1*3+1
                            // overflows, the size is capped at 2147483645; an array already at
                            // that cap cannot grow.
                            if (newSize <= i1) {
                                newSize = 2147483645
                                if (i1 >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements arrived than size promised, so the array is trimmed
                            // to the i1 slots actually filled.
                            return result.copyOf(i1)
                        }
                        i = i1
                    }
                }
            }
            return result
        }

        /** Copies the collection into the given array, or a new one of its type when it is too small. */
        @JvmStatic
        fun n(collection: Collection<*>, reference: Array<Any?>): Array<Any?> {
            val size = collection.size
            var i = 0
            // Following the toArray(T[]) contract, a null marks the end when the given array is
            // used and has room, so reference[0] is cleared for an empty collection.
            if (size == 0) {
                if (reference.isNotEmpty()) {
                    reference[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    // A new array of reference's component type is made only when reference is too
                    // small, e.g. size 5 with a 3-slot reference.
                    var result: Array<Any?> = if (size <= reference.size) {
                        reference
                    } else {
                        java.lang.reflect.Array.newInstance(
                            reference.javaClass.componentType, size
                        ) as Array<Any?>
                    }
                    while (true) {
                        val i1 = i + 1
                        result[i] = iterator.next()
                        if (i1 >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = (i1 * 3 + 1) ushr 1
                            if (newSize <= i1) {
                                newSize = 2147483645
                                if (i1 >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // reference had room to spare, so the slot after the last element is
                            // nulled as the end marker; i1 is always inside reference here.
                            if (result === reference) {
                                reference[i1] = null
                                return reference
                            }
                            return result.copyOf(i1)
                        }
                        i = i1
                    }
                }
                // Reached when size was non-zero but the iterator was already empty, which is
                // treated like an empty collection.
                if (reference.isNotEmpty()) {
                    reference[0] = null
                }
            }
            return reference
        }

        @JvmStatic
        fun o(n: Int, str: String) {
            if (n <= 0) {
                throw IllegalArgumentException("$str > 0 required but it was $n")
            }
        }
    }
}
