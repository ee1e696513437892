package com.callatra.go.vacancy.app.icehauler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Launches the {@link IceHauler} service when a broadcast is received.
 */
public final class IceHaulerSignalReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    // Any received broadcast starts the service; the intent's action and extras are ignored.
    context.startService(IceHauler.createIntent(context));
  }
}
