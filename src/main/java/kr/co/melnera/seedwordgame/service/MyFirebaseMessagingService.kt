/*
 * Handles Firebase Cloud Messaging callbacks. A refreshed token is sent to the server through
 * GameRepository on an IO coroutine, and incoming messages are only logged. The coroutine scope
 * lasts as long as the service and is cancelled in onDestroy, so a registration still running when
 * the service stops is dropped.
 */
package kr.co.melnera.seedwordgame.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import kr.co.melnera.seedwordgame.data.model.PushTokenRequest
import kr.co.melnera.seedwordgame.data.repository.GameRepository
import kr.co.melnera.seedwordgame.data.repository.UserRepository
import kr.co.melnera.seedwordgame.util.DLog

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    @Inject
    lateinit var gameRepository: GameRepository
    
    @Inject
    lateinit var userRepository: UserRepository

    /**
     * SupervisorJob stops one failed launch from cancelling the whole scope, so later token
     * uploads can still run.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        DLog.d("Refreshed token received")
        // Send token to your server
        sendRegistrationToServer(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        
        DLog.d("From: ${remoteMessage.from}")

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            DLog.d("Message Notification Body: ${it.body}")
        }
    }

    /**
     * The platform goes out as the fixed string android next to the token, and the result of
     * registerPushToken is not checked.
     */
    private fun sendRegistrationToServer(token: String) {
        scope.launch {
            val request = PushTokenRequest("android", token)
            gameRepository.registerPushToken(request)
        }
    }

    override fun onDestroy() {
        job.cancel()
        super.onDestroy()
    }
}
