/*
 * Polls a notification server over a raw TCP socket, then stores and forwards the notices it
 * returns. connectToServer starts a timer; each tick opens a new socket, writes a hand-built HTTP
 * POST carrying the user id, then reads until the stream ends or fails. A pause in incoming data
 * ends one JSON array of notices. That array is acknowledged with its byte count, parsed, partly
 * saved to the notice table and passed to the listener. The socket, output stream and buffers are
 * fields reused by every tick.
 */
package com.raltevo.Networks.noic;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raltevo.Models.Notic.Notic;
import com.raltevo.Networks.NetworkConsts;
import com.raltevo.RSApplication;
import com.raltevo.Utils.UserManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class NoticServiceRepository {
    private final Context context;
    private OnNoticDataReceivedListener onNoticDataReceivedListener;
    private Subscription subscription;
    private Socket socket;
    private Subscription timerSubscription;
    private DataOutputStream dOut;
    private String userId;
    private String response;
    private byte[] buffer;

    private ByteArrayOutputStream byteArrayOutputStream;
    private String ipAddress;
    int port;

    public NoticServiceRepository(Context context) {

        this.context = context;
        // The user id is read once here and sent in every request this instance makes.
        userId = UserManager.getUserData(context).getId();
        buffer = new byte[1024];
        byteArrayOutputStream = new ByteArrayOutputStream(1024);
        ipAddress = NetworkConsts.NoticHost;
        port = NetworkConsts.NoticPort;

    }

    public void setOnNoticDataReceivedListener(OnNoticDataReceivedListener onNoticDataReceivedListener) {
        this.onNoticDataReceivedListener = onNoticDataReceivedListener;
    }

    public void connectToServer() {
        if (socket != null) {
            try {
                socket.close();
                socket = null;
            } catch (IOException e) {
            }
        }
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        // Emits 0 at once, then every 15 seconds; each tick runs a full connect, request and read
        // cycle.
        timerSubscription = Observable.interval(0,15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .onBackpressureDrop()
                .subscribe(aLong -> {
                            updateHistoryList();
                        }, throwable -> {
                            disconnect();
                            connectToServer();
                        }
                );
    }

    public void disconnect() {
        try {
            if (subscription != null) {
                subscription.unsubscribe();
            }
            if (timerSubscription != null) {
                timerSubscription.unsubscribe();
            }
            // The socket is closed but the field keeps the reference; closing an already closed
            // socket again has no effect.
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
        }
    }

    private void readData() {
        int bytesRead = 1;
        try {
            socket.setKeepAlive(false);
            // Reads block for at most 500000 ms; a timeout throws, is caught below and ends this
            // read cycle.
            socket.setSoTimeout(500000);
            System.out.println("Connected and ready");
            int len = 0;
            response = "";
            byteArrayOutputStream.reset();
            InputStream inputStream = socket.getInputStream();
            int notAvailable = 0;
            // A response counts as complete after more than 100 polls with no data available
            while (bytesRead > 0) {
                if (inputStream.available() > 0 || notAvailable > 100) {
                    bytesRead = inputStream.read(buffer, 0, 1024);
                    if (bytesRead != -1) {
                        System.out.println("bytesRead: " + bytesRead);
                        System.out.println("read bytesRead);");
                        byteArrayOutputStream.write(buffer, 0, bytesRead);
                        response = byteArrayOutputStream.toString();
                        len += bytesRead;
                        notAvailable = 0;
                    }
                } else {
                    notAvailable++;
                }
                if (response.length() > 0 && notAvailable > 100) {
                    System.out.println("respose: " + response);
                    System.out.println("response size is: " + len);
                    // The acknowledgement is the byte count len, not response.length(), which
                    // differs when characters are multi-byte.
                    dOut.write(String.valueOf(len).getBytes(), 0, String.valueOf(len).getBytes().length);
                    dOut.flush();
                    parseResponse();
                    response = "";
                    len = 0;
                    byteArrayOutputStream.reset();
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    private void parseResponse() {
        List<Notic> noticList = new Gson().fromJson(response, new TypeToken<List<Notic>>() {
        }.getType());
        for (Notic notic : noticList) {
            // Only types 1, 2 and 3 are persisted, each re-serialised to JSON and keyed by its id;
            // the listener still receives every notice.
            if (notic.getType().equals("1") || notic.getType().equals("2") || notic.getType().equals("3")) {
                String stringNotic = new Gson().toJson(notic);
                RSApplication.getInstance().getDbHandler().getNoticeTable().create(stringNotic, notic.getId());
            }
        }
        // The listener is invoked on the timer's background thread, not the Android main thread.
        if (onNoticDataReceivedListener != null)
            onNoticDataReceivedListener.onNoticReceived(noticList);
    }

    private Void updateHistoryList() {
        try {
            if (socket != null) {
                socket.close();
            }
            socket = new Socket(ipAddress, port);
            sendRawDataFromSocket();
            readData();
        } catch (IOException ignored) {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    private void sendRawDataFromSocket() throws IOException {
        // dOut is kept as a field because readData writes acknowledgements on the same connection.
        dOut = new DataOutputStream(socket.getOutputStream());
        // Content-Length is the character count of the JSON body; the CRLF written after the body
        // falls outside it.
        int contentLenght = ("{\"uid\":\"" + userId + "\"}").length();
        String req = "POST /usernotify HTTP/1.1\r\n" +
                "Host: " + "notify-server.example" + "\r\n" +
                "Content-Type: text/html\r\n" +
                "Content-Length:" + contentLenght + "\r\n" + "\r\n" +
                "{\"uid\":\"" + userId + "\"}\r\n";
        System.out.println(req);
        dOut.write(req.getBytes(), 0, req.getBytes().length);
        dOut.flush();
    }

}
