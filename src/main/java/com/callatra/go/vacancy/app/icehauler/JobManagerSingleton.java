/*
 * Lazily builds one shared JobManager on the first getInstance call and returns that same instance
 * on every later call. Its dependency injector fills the injected fields of UpdateDeviceTokenJob
 * and SyncMasterJob instances handed to it, and leaves jobs of any other type untouched.
 */
package com.callatra.go.vacancy.app.icehauler;

import android.content.Context;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.di.DependencyInjector;
import com.callatra.go.vacancy.app.Injector;
import com.callatra.go.vacancy.app.fcm.UpdateDeviceTokenJob;
import com.callatra.go.vacancy.app.icehauler.refrigerator.SyncMasterJob;

public final class JobManagerSingleton {

  private static JobManager jobManager;

  private JobManagerSingleton() {
  }

  public static JobManager getInstance(final Context context) {
    if (jobManager == null) {
      // Built on the application context, so the shared manager keeps no reference to the calling
      // component itself.
      jobManager = new JobManager(new Configuration.Builder(context.getApplicationContext())
          .injector(new DependencyInjector() {
            @Override
            public void inject(Job job) {
              if (job instanceof UpdateDeviceTokenJob) {
                Injector.obtain(context).inject((UpdateDeviceTokenJob) job);
              }
              if (job instanceof SyncMasterJob) {
                Injector.obtain(context).inject((SyncMasterJob) job);
              }
            }
          })
          .build());
    }

    return jobManager;
  }
}
