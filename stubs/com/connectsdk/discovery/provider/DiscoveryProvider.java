// Stand-in for the Connect SDK's DiscoveryProvider: the kind of the provider classes passed to DiscoveryManager.
package com.connectsdk.discovery.provider;

public interface DiscoveryProvider {
}
