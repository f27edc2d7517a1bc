// Stand-in for the Connect SDK's ZeroconfDiscoveryProvider: named when registering a device service.
package com.connectsdk.discovery.provider;

public class ZeroconfDiscoveryProvider implements DiscoveryProvider {
}
