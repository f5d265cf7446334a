package com.elritor.uk.connect;

import android.content.Context;
import android.os.Bundle;

/**
 * Sends an operation to the server; the answer arrives later as a ServerResponseEvent.
 */
public interface NetworkAdapter {
    void send(Context context, String operation, Bundle params);
}
