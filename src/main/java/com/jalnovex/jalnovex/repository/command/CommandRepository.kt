package com.jalnovex.jalnovex.repository.command

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnovex.jalnovex.model.command.AppCommand
import com.jalnovex.jalnovex.model.command.StoriesAppCommand
import com.jalnovex.jalnovex.model.error.ServiceError
import com.jalnovex.jalnovex.model.stateful.StatefulWrapper
import com.jalnovex.jalnovex.service.ServiceFactory
import com.jalnovex.jalnovex.service.command.CommandService
import com.jalnovex.jalnovex.stories.repository.StoriesRepository
import com.jalnovex.jalnovex.utils.service.APIResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The app commands: those the backend gives for a pushed command address or a link, and the
 * command waiting for the home screen. A travel story command has the stories loaded.
 */
class CommandRepository(
    private val commandService: CommandService,
    private val storiesRepository: StoriesRepository
) {

    private val pendingCommand = MutableLiveData<AppCommand?>()

    /** The command the home screen is to carry out; null once it is done. */
    val command: LiveData<AppCommand?>
        get() = pendingCommand

    fun launch(command: AppCommand) {
        pendingCommand.postValue(command)
    }

    fun invalidateLastSearch() {
        pendingCommand.value = null
    }

    /** The command at a pushed command address. */
    fun executeCommandFrom(commandApi: String): LiveData<StatefulWrapper<AppCommand>> =
        request(commandService.executeCommand(commandApi))

    /** The command a link of the site stands for. */
    fun resolve(url: String): LiveData<StatefulWrapper<AppCommand>> = request(commandService.resolve(url))

    private fun request(call: Call<APIResponse>): LiveData<StatefulWrapper<AppCommand>> {
        val result = MutableLiveData<StatefulWrapper<AppCommand>>()
        call.enqueue(object : Callback<APIResponse> {
            override fun onResponse(call: Call<APIResponse>, response: Response<APIResponse>) {
                val body = response.body()
                val payload = body?.payload
                if (body?.isSuccessful != true || payload == null || !payload.isObject) {
                    result.postValue(StatefulWrapper(ServiceError(body?.error ?: "code = ${response.code()}")))
                    return
                }
                try {
                    val command = ServiceFactory.objectMapper.treeToValue(payload, AppCommand::class.java)
                    if (command is StoriesAppCommand) storiesRepository.loadProfiles()
                    result.postValue(StatefulWrapper(data = command))
                } catch (e: Exception) {
                    result.postValue(StatefulWrapper(ServiceError(e.message ?: "Unreadable command")))
                }
            }

            override fun onFailure(call: Call<APIResponse>, t: Throwable) {
                result.postValue(StatefulWrapper(ServiceError(t.message ?: "Generic error")))
            }
        })
        return result
    }
}
