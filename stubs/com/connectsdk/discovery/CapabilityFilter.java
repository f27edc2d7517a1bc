// Stand-in for the Connect SDK's CapabilityFilter: the capabilities a device must have to be listed. No device is ever
// found here, so there is nothing to filter.
package com.connectsdk.discovery;

import java.util.Collection;

public class CapabilityFilter {

    public CapabilityFilter(Collection<String> capabilities) {
    }
}
