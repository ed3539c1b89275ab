/*
 * Lets the injector create FormValidator instances. get calls the no-argument constructor every
 * time (NOT_SINGLETON), so each injection point receives its own validator with an empty rule
 * list.
 */
package com.belsanex.tmbmobile.utils;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding providing new {@code com.belsanex.tmbmobile.utils.FormValidator}
 * instances through its no-argument constructor.
 */
public final class FormValidator$$InjectAdapter extends Binding<com.belsanex.tmbmobile.utils.FormValidator>
    implements Provider<com.belsanex.tmbmobile.utils.FormValidator>
{

  public FormValidator$$InjectAdapter() {
    super("com.belsanex.tmbmobile.utils.FormValidator", "members/com.belsanex.tmbmobile.utils.FormValidator", NOT_SINGLETON, com.belsanex.tmbmobile.utils.FormValidator.class);
  }

  @Override
  public com.belsanex.tmbmobile.utils.FormValidator get() {
    FormValidator result = new com.belsanex.tmbmobile.utils.FormValidator();
    return result;
  }

}
