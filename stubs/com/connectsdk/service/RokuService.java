// Stand-in for the Connect SDK's RokuService: named when registering a device service.
package com.connectsdk.service;

public class RokuService extends DeviceService {
}
