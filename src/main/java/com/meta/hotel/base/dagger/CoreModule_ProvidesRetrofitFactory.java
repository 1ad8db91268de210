/*
 * Supplies the hotel backend's Retrofit from a CoreModule. get goes through the static
 * providesRetrofit, which asks the module and throws on a null result. The module builds a new
 * Retrofit on each call, so sharing one instance is left to the component's caching.
 */
package com.meta.hotel.base.dagger;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final CoreModule module;

  public CoreModule_ProvidesRetrofitFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return providesRetrofit(module);
  }

  public static CoreModule_ProvidesRetrofitFactory create(CoreModule module) {
    return new CoreModule_ProvidesRetrofitFactory(module);
  }

  public static Retrofit providesRetrofit(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit());
  }
}
