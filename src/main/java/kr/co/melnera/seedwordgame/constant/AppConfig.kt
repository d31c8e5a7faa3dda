/*
 * Constants for the server base address and a fixed service key string.
 */
package kr.co.melnera.seedwordgame.constant

object AppConfig {
    const val BASE_URL = "https://api.seedgame.example/"
    const val SERVICE_KEY = "word_game"
}
