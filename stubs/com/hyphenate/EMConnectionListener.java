// Stands in for com.hyphenate.EMConnectionListener of the Hyphenate chat SDK 3.x.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int error);
}
