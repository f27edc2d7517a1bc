// Stand-in for the Connect SDK's ServiceCommandError: a command a cast device refused.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {
    private final int mCode;

    public ServiceCommandError(int code, String message) {
        super(message);
        mCode = code;
    }

    public int getCode() {
        return mCode;
    }
}
