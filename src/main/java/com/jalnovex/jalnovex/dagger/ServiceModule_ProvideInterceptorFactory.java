/*
 * Hands the CustomInterceptor to the Dagger graph by calling ServiceModule.provideInterceptor.
 * That method has no dependencies, so only the module is stored.
 */
package com.jalnovex.jalnovex.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds a CustomInterceptor through ServiceModule.provideInterceptor.
 */
public final class ServiceModule_ProvideInterceptorFactory implements Factory<CustomInterceptor> {
  private final ServiceModule module;

  public ServiceModule_ProvideInterceptorFactory(ServiceModule module) {
    this.module = module;
  }

  @Override
  public CustomInterceptor get() {
    // Each get() makes a new interceptor. The single shared instance that ServiceModule.create()
    // relies on comes from the @Singleton scope, not from this factory.
    return provideInterceptor(module);
  }

  public static ServiceModule_ProvideInterceptorFactory create(ServiceModule module) {
    return new ServiceModule_ProvideInterceptorFactory(module);
  }

  public static CustomInterceptor provideInterceptor(ServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
