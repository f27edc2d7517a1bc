// Stand-in for the Connect SDK's ResponseListener: the answer of a cast device to a command.
package com.connectsdk.service.capability.listeners;

import com.connectsdk.service.command.ServiceCommandError;

public interface ResponseListener<T> {
    void onSuccess(T object);

    void onError(ServiceCommandError error);
}
