/*
 * Implements NetworkAdapter over HttpURLConnection. send builds the URL and starts a new thread
 * for each call. post does the blocking request and converts the JSON object answer into a Bundle.
 * The thread then posts a ServerResponseEvent on the default EventBus. Answers to several sends
 * may arrive in any order.
 */
package com.elritor.uk.connect;

import android.content.Context;
import android.os.Bundle;

import com.elritor.uk.R;
import com.elritor.uk.event.ServerResponseEvent;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

/**
 * POSTs the params form-encoded to server_url + operation on a background thread and posts the
 * JSON answer as a Bundle; a failed request is posted cancelled.
 */
public class ElriTorNetworkAdapter implements NetworkAdapter {

    @Override
    public void send(final Context context, final String operation, final Bundle params) {
        // The operation is appended with no separator, so operation l goes to the server_url
        // string followed directly by l.
        final String url = context.getString(R.string.server_url) + operation;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bundle response = null;
                try {
                    // Any failure leaves response null. This includes an HTTP error status, for
                    // which getInputStream throws, and an answer that is not a JSON object.
                    response = post(url, params);
                } catch (Exception e) {
                    // no answer: posted as cancelled below
                }
                // The event is cancelled exactly when no Bundle came back. It is posted from this
                // background thread.
                EventBus.getDefault().post(new ServerResponseEvent(operation, response, response == null));
            }
        }).start();
    }

    private Bundle post(String url, Bundle params) throws Exception {
        StringBuilder body = new StringBuilder();
        // Bundle key order is not defined, so the field order in the body may vary. Each value is
        // written with String.valueOf: int 3 becomes 3, and null becomes null. For example,
        // username "a b" and password "x&y" encode to username=a+b and password=x%26y.
        for (String key : params.keySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(key, "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(params.get(key)), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        OutputStream out = connection.getOutputStream();
        out.write(body.toString().getBytes("UTF-8"));
        out.close();

        InputStream in = connection.getInputStream();
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        // read blocks until at least one byte arrives or the stream ends, so 0 is not returned
        // here and -1 ends the loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            answer.write(buffer, 0, n);
        }
        in.close();

        JSONObject json = new JSONObject(answer.toString("UTF-8"));
        Bundle response = new Bundle();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            // Numbers become ints through intValue, so 2.7 is stored as 2 and longs beyond int
            // range wrap. Booleans, nested objects and JSON null are stored as their text, such as
            // true or null. For example, {"st":"err","ec":7} gives the string st "err" and the int
            // ec 7.
            if (value instanceof Number) {
                response.putInt(key, ((Number) value).intValue());
            } else {
                response.putString(key, String.valueOf(value));
            }
        }
        return response;
    }
}
