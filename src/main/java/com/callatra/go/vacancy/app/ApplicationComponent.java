/*
 * Singleton-scoped graph built from the app, release API and release network modules, exposing
 * every ApplicationGraph injection entry.
 */
package com.callatra.go.vacancy.app;

import com.callatra.go.vacancy.app.data.ReleaseApiModule;
import com.callatra.go.vacancy.app.network.ReleaseNetworkModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ReleaseApiModule.class, ReleaseNetworkModule.class})
interface ApplicationComponent extends ApplicationGraph {
}
