package com.meta.hotel.form.dagger;

import com.meta.hotel.form.ui.rooms.RoomsFragment;
import com.meta.hotel.form.ui.rooms.RoomsFragment_MembersInjector;
import com.meta.hotel.localisation.repository.LocalisationRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFormComponent {
  private DaggerFormComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class FormComponentImpl implements FormComponent {
    private final FormComponentImpl formComponentImpl = this;

    private Provider<LocalisationRepository> providesLocalisationRepositoryProvider;

    private FormComponentImpl(RepositoryModule repositoryModuleParam) {

      initialize(repositoryModuleParam);

    }

    private void initialize(final RepositoryModule repositoryModuleParam) {
      this.providesLocalisationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesLocalisationRepositoryFactory.create(repositoryModuleParam));
    }

    @Override
    public LocalisationRepository localisationRepository() {
      return providesLocalisationRepositoryProvider.get();
    }

    @Override
    public void inject(RoomsFragment roomsFragment) {
      injectRoomsFragment(roomsFragment);
    }

    private RoomsFragment injectRoomsFragment(RoomsFragment instance) {
      RoomsFragment_MembersInjector.injectLocalisationRepository(instance, providesLocalisationRepositoryProvider.get());
      return instance;
    }
  }

  public static final class Builder {
    private RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public FormComponent build() {
      Preconditions.checkBuilderRequirement(repositoryModule, RepositoryModule.class);
      return new FormComponentImpl(repositoryModule);
    }
  }
}
