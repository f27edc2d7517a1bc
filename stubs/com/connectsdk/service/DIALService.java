// Stand-in for the Connect SDK's DIALService: named when registering a device service.
package com.connectsdk.service;

public class DIALService extends DeviceService {
}
