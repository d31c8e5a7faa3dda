/*
 * Drives ShopActivity under Robolectric against the stub server and checks the outcome on two
 * sides. It reads the screen (tabs, the coin label, per-row buy buttons, the confirmation dialog
 * and toasts) and the server's own Player record. Helpers find a row by its visible name inside a
 * ViewPager2 page and wait until that row, the dialog or a new toast exists. All prices and
 * starting state come from the stub: the tester starts with 500 coins, package 1 and characters 1
 * and 2.
 */
package kr.co.melnera.seedwordgame

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import kr.co.melnera.seedwordgame.stub.StubGameServer
import kr.co.melnera.seedwordgame.ui.common.SeedCommonDialog
import kr.co.melnera.seedwordgame.ui.shop.ShopActivity
import kr.co.melnera.seedwordgame.ui.shop.ShopViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The shop's tabs and coins, buying after a confirmation, and owned items kept from sale. */
class ShopTest : AppTest() {

    /**
     * A getter, so each read fetches the live server record; tests both read it after purchases
     * and change its coin directly.
     */
    private val tester get() = server.user(StubGameServer.PLAYER_ID)

    /** The buy button of the row named [name] on pager page [tab] (0 packages, 1 bundles, 2 characters). */
    private fun ShopActivity.buyButton(tab: Int, name: String): Button {
        // No smooth scroll, so the page becomes current at once. "f$tab" is the tag ViewPager2's
        // FragmentStateAdapter gives a fragment whose item id equals its position.
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(tab, false)
        return await {
            // findViewHolderForAdapterPosition gives null for rows not yet laid out, so the block
            // yields null until the named row is on screen and bound.
            val list = supportFragmentManager.findFragmentByTag("f$tab")?.view?.findViewById<RecyclerView>(R.id.rvItems)
            (0 until (list?.adapter?.itemCount ?: 0)).mapNotNull { list!!.findViewHolderForAdapterPosition(it)?.itemView }
                .find { it.findViewById<TextView>(R.id.tvItemName).text.toString() == name }?.findViewById<Button>(R.id.btnBuy)
        }
    }

    /**
     * An owned item's row keeps its button but disables it and replaces its label, so both are
     * checked.
     */
    private fun ShopActivity.ownedButton(tab: Int, name: String): Button =
        await { buyButton(tab, name).takeIf { !it.isEnabled && it.text == "보유 중" } }

    /**
     * The safe cast gives null until the dialog fragment has been added under this tag.
     */
    private fun ShopActivity.dialog(): SeedCommonDialog =
        await { supportFragmentManager.findFragmentByTag("SeedCommonDialog") as? SeedCommonDialog }

    private fun SeedCommonDialog.text(id: Int) = requireDialog().findViewById<TextView>(id).text.toString()

    private fun SeedCommonDialog.click(id: Int) = requireDialog().findViewById<Button>(id).performClick()

    /**
     * The toast count is taken before the action, so a toast shown earlier is not mistaken for the
     * action's toast.
     */
    private fun toastAfter(action: () -> Unit): String {
        val shown = ShadowToast.shownToastCount()
        action()
        return await { toast().takeIf { ShadowToast.shownToastCount() > shown } }
    }

    private fun openShop(): ShopActivity {
        signIn()
        return open<ShopActivity>()
    }

    @Test
    fun showsTabsAndCoinsAndBuysOnlyAfterConfirmingThenReloads() {
        val shop = openShop()
        val tabs = shop.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf(R.string.shop_tab_package, R.string.shop_tab_bundle, R.string.shop_tab_character).map(app::getString),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("500", shop.text(R.id.tvUserGold))
        // Owned items cannot be bought.
        shop.ownedButton(0, "숲속 몬스터")
        shop.ownedButton(2, "새싹이")
        shop.ownedButton(2, "꽃봉이")

        // Package 2 costs 100, so confirming takes the server's coin from 500 to 400 and the label
        // must follow after the reload.
        shop.buyButton(0, "바다 몬스터").performClick()
        val dialog = shop.dialog()
        assertEquals(app.getString(R.string.dialog_buy_title), dialog.text(R.id.tvTitle))
        assertEquals(app.getString(R.string.dialog_buy_message, "바다 몬스터", "100"), dialog.text(R.id.tvMessage))
        assertEquals("바다 몬스터 구매 완료", toastAfter { dialog.click(R.id.btnConfirm) })
        assertEquals(400, tester.coin)
        shop.ownedButton(0, "바다 몬스터")
        shop.ownedButton(1, "몬스터 세트") // its packages are now all owned
        assertEquals("400", shop.text(R.id.tvUserGold))
    }

    @Test
    fun closedShopNoLongerFollowsCoins() {
        signIn()
        val closed = Robolectric.buildActivity(ShopActivity::class.java).setup()
        // The first screen's ViewModel is kept past that screen's destruction, to show it stops
        // receiving coin updates.
        val model = ViewModelProvider(closed.get())[ShopViewModel::class.java]
        closed.pause().stop().destroy()
        val shop = open<ShopActivity>()
        shop.buyButton(0, "바다 몬스터").performClick()
        toastAfter { shop.dialog().click(R.id.btnConfirm) }
        // Waiting for the new screen to show 400 ensures the purchase has landed before the old
        // model is checked.
        await { shop.text(R.id.tvUserGold).takeIf { it == "400" } }
        assertEquals(500, model.coin.value)
    }

    @Test
    fun cancellingBuysNothing() {
        val shop = openShop()
        shop.buyButton(2, "나뭇잎").performClick()
        shop.dialog().click(R.id.btnCancel)
        // A purchase would show the progress bar until its answer came.
        await { shop.findViewById<View>(R.id.progressBar).takeIf { it.visibility == View.GONE } }
        assertEquals(500, tester.coin)
        // Character 3 is the one the cancelled row offered (price 150).
        assertFalse(3 in tester.ownedCharacterIds)
    }

    @Test
    fun serverRefusalShowsItsMessageAsGiven() {
        val shop = openShop()
        // Only the server's record drops to 50. The screen still shows the 500 it loaded, and
        // character 4 costs 300.
        tester.coin = 50
        shop.buyButton(2, "열매왕").performClick()
        assertEquals("코인이 부족합니다 (필요 300, 보유 50)", toastAfter { shop.dialog().click(R.id.btnConfirm) })
        // A refused purchase leaves the shown coins as they were.
        assertEquals("500", shop.text(R.id.tvUserGold))
    }

    @Test
    fun failedLoadShowsShopLoadErrorWithServerMessage() {
        signIn()
        // The failure applies to one call only, so it hits exactly the shop's first load.
        server.failNext("game/shop", 500, "서버 점검 중입니다")
        assertEquals(app.getString(R.string.error_shop_load, "서버 점검 중입니다"), toastAfter { open<ShopActivity>() })
    }
}
