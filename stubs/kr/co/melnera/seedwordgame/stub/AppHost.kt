package kr.co.melnera.seedwordgame.stub

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.provider.FirebaseInitProvider
import kr.co.melnera.seedwordgame.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stand-in for the Android host, which Robolectric plays here: points the app at the stand-in
 * server, does the host's part for Firebase (Robolectric creates no manifest providers), starts
 * activities as the system would, and reads what a screen shows. Used by the start and the tests.
 */
object AppHost {

    fun boot(server: StubGameServer) {
        System.setProperty("seedword.baseUrl", server.baseUrl)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "kr.co.melnera.seedwordgame.firebaseinitprovider")
    }

    /** Starts the manifest's launcher activity, as the home screen does. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Types [id] and [password] into the login screen and taps its button, as a user does. */
    fun submitLogin(login: Activity, id: String, password: String) {
        login.findViewById<EditText>(R.id.etId).setText(id)
        login.findViewById<EditText>(R.id.etPw).setText(password)
        login.findViewById<Button>(R.id.btnLogin).performClick()
    }

    /** Signs in on the login screen, and returns the home screen once its level shows. */
    fun signIn(login: Activity, id: String, password: String): Activity {
        submitLogin(login, id, password)
        val home = next()
        await { home.findViewById<TextView>(R.id.tvUserLevel).text.takeIf { it.isNotEmpty() } }
        return home
    }

    /** Waits for the next activity the app starts, and starts it. */
    fun next(): Activity = start(await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity })

    /** Runs the main looper until [condition] gives a value, while calls run on OkHttp's threads. */
    fun <T : Any> await(timeoutMillis: Long = 10_000, condition: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            condition()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMillis ms")
            Thread.sleep(10)
        }
    }

    /** The texts of the visible text views (buttons included), in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString().ifEmpty { view.hint?.toString() ?: "" }).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun describe(activity: Activity): String =
        "Screen: ${activity.javaClass.simpleName}\n" + texts(activity.window.decorView).joinToString("\n") { "  $it" }
}
