/*
 * Bundles many single-argument lambdas behind one function type, with the fixed index choosing the
 * branch that runs on each invoke. Several branches forward UI events or Compose semantics to
 * helpers. Branches 8 to 11 run SQL directly on a SQLiteConnection against the GalleryData table:
 * they clear it, read one random row, count the rows, and read the four newest rows. Each SQL
 * branch prepares a statement and closes it in finally, so the statement is released whether
 * stepping succeeds or throws. The last three branches test a Char, matching '-' or either case of
 * 'T'.
 */
package lib.page.core

import android.view.View
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.material3.FloatingActionButtonKt
import androidx.compose.material3.IconButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.runtime.snapshots.GlobalSnapshot
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceResult
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.FragmentNavigator
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultTransformKt
import kotlinx.serialization.builtins.InstantComponentSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import lib.page.core.gallery.AlbumItem
import lib.page.core.gallery.GalleryAlbumFragment
import lib.page.core.gallery.GalleryData
import lib.page.core.gallery.GalleryPhotoFragment
import lib.page.core.gallery.GalleryPickerActivity
import lib.page.core.gallery.SelectedPhoto
import lib.weather.aichat.GptWorker

/** Shared function object; [index] selects which lambda body runs. */
class SwitchFunction2(@JvmField val index: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Any index not listed, including negatives, runs the final Char test, so a non-Char
        // argument there fails at the cast.
        return when (index) {
            0 -> FloatingActionButtonKt.g(obj as SemanticsPropertyReceiver)
            1 -> FontFamilyResolverImpl.c(obj as TypefaceResult.Immutable)
            2 -> FontFamilyResolverImpl.b(obj as TypefaceResult.Immutable)
            3 -> FontListFontFamilyTypefaceAdapter.a(obj as TypefaceRequest)
            // The cast checks only that the argument is a Pair; its component types are not
            // checked.
            4 -> FragmentNavigator.f(obj as Pair<*, *>)
            5 -> FragmentNavigator.k(obj as CreationExtras)
            6 -> GalleryAlbumFragment.onAlbumClick(obj as AlbumItem)
            7 -> GalleryAlbumFragment.onViewClick(obj as View)
            8 -> {
                val statement = (obj as SQLiteConnection).prepare("DELETE FROM GalleryData")
                try {
                    // For a DELETE, one step runs the statement. Its boolean result is not used
                    // because no rows come back.
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }
            9 -> {
                // The table name is in upper case here. SQLite matches table names without regard
                // to case, so this reads the same GalleryData table as the other branches.
                val statement = (obj as SQLiteConnection).prepare("SELECT * FROM GALLERYDATA ORDER BY RANDOM() LIMIT 1")
                try {
                    // Columns are looked up by name before stepping, so a missing column throws
                    // before any row is read.
                    val columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url")
                    val columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "insertTime")
                    val columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")
                    // Only the first row is read. With LIMIT 1, an empty table makes step return
                    // false and the branch return null.
                    if (statement.step()) {
                        val galleryData = GalleryData(statement.getText(columnIndexOrThrow), statement.getLong(columnIndexOrThrow2))
                        // The id column is read as a Long and narrowed with toInt, which keeps
                        // only the low 32 bits.
                        galleryData.id = statement.getLong(columnIndexOrThrow3).toInt()
                        galleryData
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }
            10 -> {
                val statement = (obj as SQLiteConnection).prepare("SELECT COUNT(id) FROM GalleryData")
                try {
                    // COUNT returns one row even for an empty table, giving 0. The fallback 0
                    // applies only if step returns false.
                    if (statement.step()) statement.getLong(0).toInt() else 0
                } finally {
                    statement.close()
                }
            }
            11 -> {
                // Rows come back newest first by insertTime. A table with fewer than four rows
                // yields only those rows, and an empty table yields an empty list.
                val statement = (obj as SQLiteConnection).prepare("SELECT * FROM GalleryData ORDER BY insertTime DESC LIMIT 4")
                try {
                    val columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "url")
                    val columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "insertTime")
                    val columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id")
                    val arrayList = ArrayList<GalleryData>()
                    // step returns false after the last row, which ends the loop. Each iteration
                    // builds a new GalleryData from the current row.
                    while (statement.step()) {
                        val galleryData2 = GalleryData(statement.getText(columnIndexOrThrow4), statement.getLong(columnIndexOrThrow5))
                        galleryData2.id = statement.getLong(columnIndexOrThrow6).toInt()
                        arrayList.add(galleryData2)
                    }
                    arrayList
                } finally {
                    statement.close()
                }
            }
            12 -> GalleryPhotoFragment.onViewClick(obj as View)
            13 -> GalleryPickerActivity.onPhotoSelected(obj as SelectedPhoto)
            14 -> GlobalSnapshot.a(obj)
            // The cast to Void? accepts null, the only value a Void reference holds in practice.
            15 -> GptWorker.onTaskSuccess(obj as Void?)
            16 -> {
                // The helper's result is not used; the branch returns Unit instead.
                DefaultTransformKt.a(obj as HttpClient)
                Unit
            }
            // Indices 17 and 18 do no work and just return Unit.
            17 -> Unit
            18 -> Unit
            19 -> IconButtonKt.n(obj as SemanticsPropertyReceiver)
            20 -> IconButtonKt.o(obj as SemanticsPropertyReceiver)
            21 -> IconButtonKt.i(obj as SemanticsPropertyReceiver)
            22 -> IconButtonKt.c(obj as SemanticsPropertyReceiver)
            23 -> IconButtonKt.h(obj as SemanticsPropertyReceiver)
            24 -> IconKt.g(obj as ContentDrawScope)
            25 -> ImeEditCommand_androidKt.g(obj as TextFieldBuffer)
            26 -> InstantComponentSerializer.a(obj as ClassSerialDescriptorBuilder)
            // Indices 27 and 28 run the same test and return true only for '-'.
            27 -> (obj as Char) == '-'
            28 -> (obj as Char) == '-'
            else -> {
                val charValue = obj as Char
                // Both 'T' and 't' give true. Every other character gives false.
                charValue == 'T' || charValue == 't'
            }
        }
    }
}
