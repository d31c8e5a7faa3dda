/*
 * Checks the collection screen against StubGameServer. One test adds a fifth character and expects
 * each row to show its name with an owned or not-owned label. The other test removes every
 * character and waits for the empty label to show.
 */
package kr.co.melnera.seedwordgame

import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.co.melnera.seedwordgame.stub.StubGameServer
import kr.co.melnera.seedwordgame.ui.collection.CollectionActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The collection lists every character as owned or not owned. */
class CollectionTest : AppTest() {

    @Test
    fun everyCharacterShowsWhetherItIsOwned() {
        signIn() // tester owns 1 (the default) and 2
        // Flagged as default, so it counts as owned even though the progress loaded at sign-in
        // does not list it; it is the last row and is expected to be owned.
        server.characters += StubGameServer.CharDef(5, "무지개", 0, isDefault = true) // not in the loaded progress
        val collection = open<CollectionActivity>()
        val list = collection.findViewById<RecyclerView>(R.id.rvCollection)
        // Returning null from the block makes await try again, so it retries until the adapter has
        // items and every position has a laid-out holder.
        val rows = await {
            // Tall enough for every row to be laid out.
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(10_000, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 10_000)
            // An empty adapter means the data has not arrived yet, so the check repeats instead of
            // accepting zero rows.
            val count = list.adapter!!.itemCount.takeIf { it > 0 } ?: return@await null
            (0 until count).map { list.findViewHolderForAdapterPosition(it)?.itemView ?: return@await null }
        }
        val owned = app.getString(R.string.collection_status_owned)
        val notOwned = app.getString(R.string.collection_status_not_owned)
        assertEquals(
            listOf("새싹이" to owned, "꽃봉이" to owned, "나뭇잎" to notOwned, "열매왕" to notOwned, "무지개" to owned),
            rows.map { it.findViewById<TextView>(R.id.tvName).text.toString() to it.findViewById<TextView>(R.id.tvItemDescription).text.toString() }
        )
        // The empty label stays hidden whenever rows are shown.
        assertEquals(View.GONE, collection.findViewById<View>(R.id.tvEmpty).visibility)
    }

    @Test
    fun emptyListShowsItsLabel() {
        signIn()
        server.characters.clear()
        val collection = open<CollectionActivity>()
        await { collection.findViewById<View>(R.id.tvEmpty).takeIf { it.visibility == View.VISIBLE } }
    }
}
