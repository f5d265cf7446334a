/*
 * The immutable result of one server operation, carried on the EventBus from the network thread to
 * the screens.
 */
package com.elritor.uk.event;

import android.os.Bundle;

/**
 * The server's answer to an operation; cancelled when no answer came.
 */
public class ServerResponseEvent {
    private String operation;
    private Bundle response;
    private boolean cancelled;

    public ServerResponseEvent(String operation, Bundle response, boolean cancelled) {
        this.operation = operation;
        // The response is null when the event is cancelled, so handlers check isCancelled before
        // reading it.
        this.response = response;
        this.cancelled = cancelled;
    }

    public String getOperation() {
        return operation;
    }

    public Bundle getResponse() {
        return response;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
