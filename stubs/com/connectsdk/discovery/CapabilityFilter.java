// Stand-in for the Connect SDK's CapabilityFilter: the capabilities a device must have to be listed.
package com.connectsdk.discovery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CapabilityFilter {
    private final List<String> mCapabilities;

    public CapabilityFilter(Collection<String> capabilities) {
        mCapabilities = new ArrayList<>(capabilities);
    }
}
