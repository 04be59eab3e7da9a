/*
 * Empty abstract Dagger module that adds no bindings or provider methods.
 */
package com.evlaza.games.controller.web_view.di;

import dagger.Module;

@Module
public abstract  class WebViewFragmentModule {

}
