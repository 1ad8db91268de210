package com.jalnovex.jalnovex.dagger

import com.jalnovex.jalnovex.dao.BookmarksDao
import com.jalnovex.jalnovex.repository.country.CountryRepository
import com.jalnovex.jalnovex.repository.media.MediaRepository
import com.jalnovex.jalnovex.repository.notification.FareAlertRepository
import com.jalnovex.jalnovex.ui.bookmarks.PersistencyFragment
import com.jalnovex.jalnovex.ui.bookmarks.PersistencyFragment_MembersInjector
import com.jalnovex.jalnovex.ui.media.AdMobView
import com.jalnovex.jalnovex.ui.media.AdMobView_MembersInjector
import com.jalnovex.jalnovex.viewmodel.BookmarksViewModel_Factory
import dagger.internal.DoubleCheck
import java.lang.reflect.ParameterizedType
import javax.inject.Provider

/**
 * The older graph's injection targets that the present classes still fit (PersistencyFragment and its
 * BookmarksFragment, AdMobView). DaggerAppComponent has no inject method for them, so AppComponent injects them here
 * through their present injectors: what the component binds comes from its own providers (found by type, so that
 * they share its singletons), and what only the older graph binds is made once per component from the module that
 * MainApplication built the component with.
 */
class OlderGraph(private val component: AppComponent, repositoryModule: RepositoryModule) {

    /** The component's provider of [type]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> provider(type: Class<T>): Provider<T> =
        component.javaClass.declaredFields.single {
            val generic = it.genericType
            generic is ParameterizedType && generic.rawType == Provider::class.java && generic.actualTypeArguments[0] == type
        }.let {
            it.isAccessible = true
            it.get(component) as Provider<T>
        }

    private val mediaRepository = provider(MediaRepository::class.java)

    private val bookmarksRepository = DoubleCheck.provider(Provider {
        repositoryModule.providesBookmarkRepository(provider(BookmarksDao::class.java).get(), provider(CountryRepository::class.java).get())
    })

    fun inject(persistencyFragment: PersistencyFragment) = PersistencyFragment_MembersInjector.create(
        BookmarksViewModel_Factory.create(bookmarksRepository), mediaRepository, provider(FareAlertRepository::class.java)
    ).injectMembers(persistencyFragment)

    fun inject(adMobView: AdMobView) = AdMobView_MembersInjector.create(mediaRepository).injectMembers(adMobView)
}
