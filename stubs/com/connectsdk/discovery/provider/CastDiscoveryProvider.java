// Stand-in for the Connect SDK's CastDiscoveryProvider: named when registering a device service.
package com.connectsdk.discovery.provider;

public class CastDiscoveryProvider implements DiscoveryProvider {
}
