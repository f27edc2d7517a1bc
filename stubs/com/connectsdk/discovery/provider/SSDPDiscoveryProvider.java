// Stand-in for the Connect SDK's SSDPDiscoveryProvider: named when registering a device service.
package com.connectsdk.discovery.provider;

public class SSDPDiscoveryProvider implements DiscoveryProvider {
}
