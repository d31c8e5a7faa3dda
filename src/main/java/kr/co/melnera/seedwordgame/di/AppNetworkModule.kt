/*
 * Provides Hilt singletons for networking: a named base URL, a named service key, and a
 * GameService built from an injected Retrofit instance.
 */
package kr.co.melnera.seedwordgame.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import kr.co.melnera.seedwordgame.constant.AppConfig
import kr.co.melnera.seedwordgame.data.remote.GameService

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object AppNetworkModule {

    /**
     * The system property seedword.baseUrl, when set, points the app at another server.
     */
    @Provides
    @Singleton
    @Named("baseUrl")
    fun provideBaseUrl(): String = System.getProperty("seedword.baseUrl", "https://api.seedword.example/api/")

    /**
     * Returns the AppConfig constant unchanged, and consumers ask for it by the name serviceKey.
     */
    @Provides
    @Singleton
    @Named("serviceKey")
    fun provideServiceKey(): String = AppConfig.SERVICE_KEY

    @Provides
    @Singleton
    fun provideGameService(retrofit: Retrofit): GameService {
        // Retrofit builds the implementation from the annotations on the GameService interface.
        return retrofit.create(GameService::class.java)
    }
}
