/*
 * Builds the CoreComponent from a CoreModule. builder() returns a Builder whose coreModule must be
 * set to a non-null module, and build throws if it was never set. The component wraps both module
 * factories in DoubleCheck when it is constructed. The first retrofit() or
 * clientParamsRepository() call therefore creates the object, and later calls return that same
 * instance; nothing is created before it is first asked for.
 */
package com.meta.hotel.base.dagger;

import com.meta.hotel.base.repository.ClientParamsRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;

    private Provider<Retrofit> providesRetrofitProvider;

    private Provider<ClientParamsRepository> providesClientParamsRepositoryProvider;

    private CoreComponentImpl(CoreModule coreModuleParam) {

      initialize(coreModuleParam);

    }

    private void initialize(final CoreModule coreModuleParam) {
      // DoubleCheck caches the first result under a lock, which turns the Retrofit that CoreModule
      // builds on every call into one instance per component.
      this.providesRetrofitProvider = DoubleCheck.provider(CoreModule_ProvidesRetrofitFactory.create(coreModuleParam));
      this.providesClientParamsRepositoryProvider = DoubleCheck.provider(CoreModule_ProvidesClientParamsRepositoryFactory.create(coreModuleParam));
    }

    @Override
    public Retrofit retrofit() {
      return providesRetrofitProvider.get();
    }

    @Override
    public ClientParamsRepository clientParamsRepository() {
      return providesClientParamsRepositoryProvider.get();
    }
  }

  public static final class Builder {
    private CoreModule coreModule;

    private Builder() {
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    public CoreComponent build() {
      Preconditions.checkBuilderRequirement(coreModule, CoreModule.class);
      return new CoreComponentImpl(coreModule);
    }
  }
}
