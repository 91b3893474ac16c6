package lib.page.core

import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.y
import lib.weather.room.AffirmationUserDao_Impl
import lib.weather.room.userModel.MyContent

// Kind 0 assigns the next id to the content and inserts it in a write transaction;
// any other kind inserts the content on the given connection.
class AffirmationUserInsertBlock(
    val dao: AffirmationUserDao_Impl,
    val content: MyContent,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kind 0 never uses the connection, but the cast still rejects anything that is not an
        // SQLiteConnection.
        val connection = p1 as SQLiteConnection
        return when (kind) {
            // Ids start at 100001 when the lookup yields 0.
            0 -> {
                // Worked numbers: a lookup of 0 gives id 100001, and a lookup of 100005 gives
                // 100006.
                content.id =
                    (performBlocking(dao.db, true, false, y(19)) as Number).toInt()
                        .let { if (it == 0) 100_000 else it } + 1
                // The id is set before this write, so the row is inserted carrying it.
                performBlocking(
                    dao.db,
                    false,
                    true,
                    AffirmationUserInsertBlock(dao, content, 1),
                )
                // Kind 0 returns the new id, while other kinds return Unit.
                content.id
            }

            else -> {
                dao.myContentInsertAdapter.insert(connection, content)
                Unit
            }
        }
    }
}
