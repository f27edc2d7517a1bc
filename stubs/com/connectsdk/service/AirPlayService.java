// Stand-in for the Connect SDK's AirPlayService: named when registering a device service.
package com.connectsdk.service;

public class AirPlayService extends DeviceService {
}
