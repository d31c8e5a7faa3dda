package kr.co.melnera.seedwordgame.stub

import android.widget.EditText
import kr.co.melnera.seedwordgame.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start: Robolectric, as the host, launches the app against the stand-in server and prints
 * the screen that shows. With -Dstart.id and -Dstart.password it signs in on the login screen and
 * prints the screen that follows. Run by the README's start command, not by `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val server = StubGameServer().start()
        try {
            AppHost.boot(server)
            AppHost.launch()
            var screen = AppHost.next()
            val id = System.getProperty("start.id")
            if (id != null && screen.findViewById<EditText?>(R.id.etId) != null) {
                screen = AppHost.signIn(screen, id, System.getProperty("start.password", ""))
            }
            println(AppHost.describe(screen))
        } finally {
            server.stop()
        }
    }
}
