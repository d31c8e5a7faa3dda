package kr.co.melnera.seedwordgame

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import kr.co.melnera.core.data.remote.AuthService
import kr.co.melnera.core.di.CoreNetworkModule
import kr.co.melnera.core.local.TokenManager
import kr.co.melnera.core.network.AuthInterceptor
import kr.co.melnera.core.network.TokenAuthenticator
import kr.co.melnera.seedwordgame.data.repository.AuthRepository
import kr.co.melnera.seedwordgame.di.AppNetworkModule
import kr.co.melnera.seedwordgame.stub.AppHost
import kr.co.melnera.seedwordgame.stub.StubGameServer
import kr.co.melnera.seedwordgame.ui.home.HomeActivity
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Runs the app as it joins itself (its Hilt component, Retrofit, OkHttp) against a fresh stand-in
 * server for each test.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    protected val server = StubGameServer()
    protected val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        server.start()
        AppHost.boot(server)
    }

    @After
    fun stopServer() = server.stop()

    /** Signs in on the login screen, as a user does, and returns the home screen once it shows. */
    protected fun signIn(id: String = StubGameServer.PLAYER_ID, password: String = StubGameServer.PLAYER_PASSWORD): HomeActivity {
        AppHost.launch()
        return AppHost.signIn(AppHost.next(), id, password) as HomeActivity
    }

    /** Signs in through the app's AuthRepository, which keeps the tokens where the app reads them. */
    protected fun session(): Network = Network().also { network ->
        runBlocking { AuthRepository(network.auth, network.tokens).login(StubGameServer.PLAYER_ID, StubGameServer.PLAYER_PASSWORD) }
    }

    protected inline fun <reified T : Activity> open(vararg extras: Pair<String, Any>): T {
        val intent = Intent(app, T::class.java)
        extras.forEach { (key, value) -> if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value.toString()) }
        return AppHost.start(intent) as T
    }

    /** The intent of the next activity the app starts, without starting it. */
    protected fun nextIntent(): Intent = AppHost.await { shadowOf(app).nextStartedActivity }

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()

    protected fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    protected fun <T : Any> await(condition: () -> T?): T = AppHost.await(condition = condition)

    /** The app's network pieces, joined as CoreNetworkModule joins them, for the rules beneath the screens. */
    protected inner class Network {
        val tokens = TokenManager(app)
        lateinit var auth: AuthService
        private val retrofit = CoreNetworkModule.provideRetrofit(
            CoreNetworkModule.provideOkHttpClient(
                CoreNetworkModule.provideLoggingInterceptor(),
                AuthInterceptor(tokens, AppNetworkModule.provideServiceKey()),
                TokenAuthenticator(tokens) { auth }
            ),
            server.baseUrl
        )
        val game = AppNetworkModule.provideGameService(retrofit)

        init {
            auth = CoreNetworkModule.provideAuthService(retrofit)
        }
    }
}
