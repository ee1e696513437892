// Stand-in for Fabric (not served): takes the kits to start; they need no start-up here, as
// nothing leaves this machine.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
