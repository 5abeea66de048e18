package ad.cpu.feed;

import android.content.Context;

public final class AppConfigFactory implements oo0o0OO0.o0oOOoOO.o0oOOoOO {
  public final oo0o0OO0.o0oOOoOO.o0oOOoOO<String> nameProvider;

  public final oo0o0OO0.o0oOOoOO.o0oOOoOO<Context> contextProvider;

  public final oo0o0OO0.o0oOOoOO.o0oOOoOO<String> versionProvider;

  public AppConfigFactory(oo0o0OO0.o0oOOoOO.o0oOOoOO<String> nameProvider, oo0o0OO0.o0oOOoOO.o0oOOoOO<Context> contextProvider,
      oo0o0OO0.o0oOOoOO.o0oOOoOO<String> versionProvider) {
    this.nameProvider = nameProvider;
    this.contextProvider = contextProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public Object get() {
    return new AppContextProvider(nameProvider.get(), contextProvider.get(), versionProvider.get());
  }
}
