// Stand-in for the Connect SDK's CastService: named when registering a device service.
package com.connectsdk.service;

public class CastService extends DeviceService {
}
