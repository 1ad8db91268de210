/*
 * Wires the API base URL into the module's providesUserService method, with create as the entry
 * point and get as the per-request call.
 */
package com.jalnovex.jalnovex.dagger;

import com.jalnovex.jalnovex.service.StartupService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a StartupService from the API base URL string. The URL provider is asked again on every
 * get call.
 */
public final class ServiceModule_ProvidesUserServiceFactory implements Factory<StartupService> {
  private final ServiceModule module;

  private final Provider<String> apiBaseUrlProvider;

  public ServiceModule_ProvidesUserServiceFactory(ServiceModule module,
      Provider<String> apiBaseUrlProvider) {
    this.module = module;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public StartupService get() {
    // The URL is resolved before the module method runs, so if the provider throws, the module is
    // not called at all.
    return providesUserService(module, apiBaseUrlProvider.get());
  }

  public static ServiceModule_ProvidesUserServiceFactory create(ServiceModule module,
      Provider<String> apiBaseUrlProvider) {
    return new ServiceModule_ProvidesUserServiceFactory(module, apiBaseUrlProvider);
  }

  public static StartupService providesUserService(ServiceModule instance, String apiBaseUrl) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get
    // never hands back a null service.
    return Preconditions.checkNotNullFromProvides(instance.providesUserService(apiBaseUrl));
  }
}
