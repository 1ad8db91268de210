package com.meta.hotel.form

import android.content.Context
import com.meta.hotel.form.dagger.DaggerFormComponent
import com.meta.hotel.form.dagger.FormComponent
import com.meta.hotel.form.dagger.RepositoryModule

/** Holds the hotel form's component; the application builds it once with [init]. */
object FormModule {

    lateinit var formComponent: FormComponent

    fun init(context: Context) {
        formComponent = DaggerFormComponent.builder()
            .repositoryModule(RepositoryModule(context.applicationContext))
            .build()
    }
}
