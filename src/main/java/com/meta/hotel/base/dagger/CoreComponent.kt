package com.meta.hotel.base.dagger

import com.meta.hotel.base.repository.ClientParamsRepository
import dagger.Component
import retrofit2.Retrofit
import javax.inject.Singleton

/** What the hotel components share: the hotel backend's Retrofit and the client parameters. */
@Singleton
@Component(modules = [CoreModule::class])
interface CoreComponent {

    fun retrofit(): Retrofit

    fun clientParamsRepository(): ClientParamsRepository
}
