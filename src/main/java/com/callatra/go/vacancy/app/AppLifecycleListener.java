package com.callatra.go.vacancy.app;

/**
 * Interface for listening to different app lifecycle events.
 */
interface AppLifecycleListener {
    /**
     * Called at the end of ApplicationApp.onCreate, after injection and the Picasso setup.
     */
    void onApplicationCreated();
}
