// Stand-in for the Connect SDK's WebOSTVService: named when registering a device service.
package com.connectsdk.service;

public class WebOSTVService extends DeviceService {
}
