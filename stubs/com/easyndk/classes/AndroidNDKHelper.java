// Stand-in for the NDK helper that routes the native game's calls to a Java receiver: it keeps
// the receiver.
package com.easyndk.classes;

public class AndroidNDKHelper {
    private static Object receiver;

    public static void SetNDKReciever(Object receiver) {
        AndroidNDKHelper.receiver = receiver;
    }
}
