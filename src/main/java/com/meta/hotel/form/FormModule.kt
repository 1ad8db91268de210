/*
 * Keeps the form feature's dependency graph in a process-wide object, built by init from the core
 * graph and a navigator the app supplies.
 */
package com.meta.hotel.form

import android.content.Context
import com.meta.hotel.base.dagger.CoreComponent
import com.meta.hotel.form.dagger.DaggerFormComponent
import com.meta.hotel.form.dagger.FormComponent
import com.meta.hotel.form.dagger.RepositoryModule
import com.meta.hotel.form.navigation.FormNavigator

/** Holds the hotel form's component; the application builds it once with [init]. */
object FormModule {

    /**
     * Reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var formComponent: FormComponent

    fun init(context: Context, coreComponent: CoreComponent, formNavigator: FormNavigator) {
        // The application context is passed so that the singleton repositories and database built
        // from it do not hold an Activity. A second call replaces the component.
        formComponent = DaggerFormComponent.builder()
            .repositoryModule(RepositoryModule(context.applicationContext, formNavigator))
            .coreComponent(coreComponent)
            .build()
    }
}
