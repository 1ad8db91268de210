package com.jalnovex.jalnovex.service.command

import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface CommandService {

    /** Runs a command of the backend given by its address (a pushed command_api): payload AppCommand. */
    @GET
    fun executeCommand(@Url commandApi: String): Call<APIResponse>

    /** The command a link of the site stands for (a shared search, the home page): payload AppCommand. */
    @GET("api/app/commands/resolve")
    fun resolve(@Query("url") url: String): Call<APIResponse>
}
