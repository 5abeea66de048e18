/*
 * Builds a new CpuFeedLoader on every get() call, reading the name, Context and version from the
 * three stored providers at that moment, so each loader reflects the providers' values at the time
 * it is requested.
 */
package ad.cpu.feed;

import android.content.Context;

public final class AppConfigFactory implements javax.inject.Provider {
  public final javax.inject.Provider<String> nameProvider;

  public final javax.inject.Provider<Context> contextProvider;

  public final javax.inject.Provider<String> versionProvider;

  public AppConfigFactory(javax.inject.Provider<String> nameProvider, javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<String> versionProvider) {
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public Object get() {
    return new CpuFeedLoader(nameProvider.get(), contextProvider.get(), versionProvider.get());
  }
}
