// Stand-in for Fabric (not served): a part that Fabric starts.
package io.fabric.sdk.android;

public abstract class Kit {
}
