/*
 * DefaultProviders offers one shared default value provider and a factory for it. The factory
 * ignores both of its arguments and always hands back that same instance.
 */
package anim.provider;

import anim.model.ModelContent;

public class DefaultProviders implements ValueProvider {
  static final DefaultProviders defaultInstance = new DefaultProviders();
  private static final ValueProviderFactory defaultProvider = new Factory();

  public static ValueProviderFactory getDefaultProvider() {
    return defaultProvider;
  }

  /**
   * Factory that always returns the shared default instance.
   */
  public static class Factory implements ValueProviderFactory {
    @Override
    public ValueProvider create(ModelContent hasKeypath, boolean flag) {
      return defaultInstance;
    }
  }
}
