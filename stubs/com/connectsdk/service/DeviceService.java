// Stand-in for the Connect SDK's DeviceService: a protocol a cast device speaks.
package com.connectsdk.service;

public class DeviceService {
    public enum PairingType {
    }
}
