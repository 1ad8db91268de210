/*
 * Implements FormComponent. The Builder collects the modules and the core component, and build()
 * creates a FormComponentImpl that wires its providers once in initialize. Singleton bindings are
 * wrapped in DoubleCheck so that each is created once per component. The navigator and the view
 * models are requested again on every use. Retrofit and ClientParamsRepository come from the
 * CoreComponent, and each inject method fills a fragment's fields through its members injector.
 */
package com.meta.hotel.form.dagger;

import com.meta.hotel.base.dagger.CoreComponent;
import com.meta.hotel.base.repository.ClientParamsRepository;
import com.meta.hotel.base.repository.LocationRepository;
import com.meta.hotel.configuration.repository.ConfigurationRepository;
import com.meta.hotel.form.navigation.FormNavigator;
import com.meta.hotel.form.repository.RecentSearchesRepository;
import com.meta.hotel.form.service.AutocompleteService;
import com.meta.hotel.form.ui.FormFragment;
import com.meta.hotel.form.ui.FormFragment_MembersInjector;
import com.meta.hotel.form.ui.autocomplete.AutocompleteFragment;
import com.meta.hotel.form.ui.autocomplete.AutocompleteFragment_MembersInjector;
import com.meta.hotel.form.ui.rooms.RoomsFragment;
import com.meta.hotel.form.ui.rooms.RoomsFragment_MembersInjector;
import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerFormComponent {
  private DaggerFormComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class FormComponentImpl implements FormComponent {
    private final FormComponentImpl formComponentImpl = this;

    private Provider<LocalisationRepository> providesLocalisationRepositoryProvider;

    private Provider<Retrofit> retrofitProvider;

    private Provider<AutocompleteService> providesAutocompleteServiceProvider;

    private Provider<ClientParamsRepository> clientParamsRepositoryProvider;

    private Provider<LocationRepository> providesLocationRepositoryProvider;

    private Provider<FormNavigator> providesFormNavigatorProvider;

    private Provider<ConfigurationRepository> providesConfigurationRepositoryProvider;

    private Provider<RecentSearchesRepository> providesRecentSearchesRepositoryProvider;

    /**
     * Kept because view models are built from this module on every injection rather than through a
     * cached provider.
     */
    private final ViewModelModule viewModelModule;

    private FormComponentImpl(RepositoryModule repositoryModuleParam,
        ServiceModule serviceModuleParam, ViewModelModule viewModelModuleParam,
        CoreComponent coreComponentParam) {
      this.viewModelModule = viewModelModuleParam;
      initialize(repositoryModuleParam, serviceModuleParam, viewModelModuleParam, coreComponentParam);

    }

    private void initialize(final RepositoryModule repositoryModuleParam,
        final ServiceModule serviceModuleParam, final ViewModelModule viewModelModuleParam,
        final CoreComponent coreComponentParam) {
      // Order matters: each provider must be assigned before a factory that takes it, such as
      // retrofitProvider before the autocomplete service and clientParamsRepositoryProvider before
      // the configuration repository. DoubleCheck caches the first value under a lock.
      this.providesLocalisationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesLocalisationRepositoryFactory.create(repositoryModuleParam));
      // Not cached, so each get() asks coreComponent again.
      this.retrofitProvider = new RetrofitProvider(coreComponentParam);
      this.providesAutocompleteServiceProvider = DoubleCheck.provider(ServiceModule_ProvidesAutocompleteServiceFactory.create(serviceModuleParam, retrofitProvider));
      this.clientParamsRepositoryProvider = new ClientParamsRepositoryProvider(coreComponentParam);
      this.providesLocationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesLocationRepositoryFactory.create(repositoryModuleParam));
      // Unscoped, so each request calls the module method, which returns the navigator the module
      // was built with.
      this.providesFormNavigatorProvider = RepositoryModule_ProvidesFormNavigatorFactory.create(repositoryModuleParam);
      this.providesConfigurationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesConfigurationRepositoryFactory.create(repositoryModuleParam, clientParamsRepositoryProvider));
      // The Room database is built inside the first get() of this provider and never again for
      // this component.
      this.providesRecentSearchesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesRecentSearchesRepositoryFactory.create(repositoryModuleParam));
    }

    @Override
    public LocalisationRepository localisationRepository() {
      // Returns the same instance on every call, and the fragments receive that same instance.
      return providesLocalisationRepositoryProvider.get();
    }

    @Override
    public void inject(RoomsFragment roomsFragment) {
      injectRoomsFragment(roomsFragment);
    }

    @Override
    public void inject(AutocompleteFragment autocompleteFragment) {
      injectAutocompleteFragment(autocompleteFragment);
    }

    @Override
    public void inject(FormFragment formFragment) {
      injectFormFragment(formFragment);
    }

    private FormFragment injectFormFragment(FormFragment instance) {
      // Each DoubleCheck provider hands the same instance to every fragment.
      FormFragment_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      FormFragment_MembersInjector.injectConfigurationRepository(instance, providesConfigurationRepositoryProvider.get());
      FormFragment_MembersInjector.injectLocationRepository(instance, providesLocationRepositoryProvider.get());
      FormFragment_MembersInjector.injectFormNavigator(instance, providesFormNavigatorProvider.get());
      // The view model is requested from ViewModelModule on each injection, with the shared recent
      // searches repository.
      FormFragment_MembersInjector.injectFormViewModel(instance, ViewModelModule_ProvidesFormViewModelFactory.providesFormViewModel(viewModelModule, providesRecentSearchesRepositoryProvider.get()));
      return instance;
    }

    private RoomsFragment injectRoomsFragment(RoomsFragment instance) {
      // RoomsFragment gets only the localisation repository.
      RoomsFragment_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      return instance;
    }

    private AutocompleteFragment injectAutocompleteFragment(AutocompleteFragment instance) {
      // The autocomplete view model is requested anew on each injection, from the shared service
      // and the core component's client params.
      AutocompleteFragment_MembersInjector.injectAutocompleteViewModel(instance, ViewModelModule_ProvidesAutocompleteViewModelFactory.providesAutocompleteViewModel(viewModelModule, providesAutocompleteServiceProvider.get(), clientParamsRepositoryProvider.get()));
      AutocompleteFragment_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      AutocompleteFragment_MembersInjector.injectLocationRepository(instance, providesLocationRepositoryProvider.get());
      AutocompleteFragment_MembersInjector.injectFormNavigator(instance, providesFormNavigatorProvider.get());
      return instance;
    }

    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final CoreComponent coreComponent;

      RetrofitProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public Retrofit get() {
        // checkNotNullFromComponent throws NullPointerException if the core component returns
        // null.
        return Preconditions.checkNotNullFromComponent(coreComponent.retrofit());
      }
    }

    private static final class ClientParamsRepositoryProvider implements Provider<ClientParamsRepository> {
      private final CoreComponent coreComponent;

      ClientParamsRepositoryProvider(CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public ClientParamsRepository get() {
        // Applies the same null check to clientParamsRepository().
        return Preconditions.checkNotNullFromComponent(coreComponent.clientParamsRepository());
      }
    }
  }

  public static final class Builder {
    private RepositoryModule repositoryModule;

    private ServiceModule serviceModule;

    private ViewModelModule viewModelModule;

    private CoreComponent coreComponent;

    private Builder() {
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      // Passing null throws NullPointerException at once rather than at build().
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder viewModelModule(ViewModelModule viewModelModule) {
      this.viewModelModule = Preconditions.checkNotNull(viewModelModule);
      return this;
    }

    public Builder coreComponent(CoreComponent coreComponent) {
      this.coreComponent = Preconditions.checkNotNull(coreComponent);
      return this;
    }

    public FormComponent build() {
      // repositoryModule and coreComponent are required, and a missing one throws
      // IllegalStateException. The other two modules take no constructor arguments, so they
      // default to new instances.
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (viewModelModule == null) {
        this.viewModelModule = new ViewModelModule();
      }
      Preconditions.checkBuilderRequirement(coreComponent, CoreComponent.class);
      // Each build() call makes a separate component with its own singletons.
      return new FormComponentImpl(repositoryModule, serviceModule, viewModelModule, coreComponent);
    }
  }
}
