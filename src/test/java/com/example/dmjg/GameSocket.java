package com.example.dmjg;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The game server's end of MainActivity's socket, served by a test: it writes the server's lines
 * and reads what the app sends. Listening sockets stay open, so that the app's reconnecting
 * threads of earlier tests never reach a later test's server.
 */
class GameSocket {
    static final String E = "\u001b";
    static final List<ServerSocket> OPEN = new ArrayList<>();
    ServerSocket server;
    Socket socket;
    /** What the app sends, line by line; END when it closes the connection. */
    BlockingQueue<String> sent;
    static final String END = "\u0000end";
    final String charset;

    GameSocket(String charset) throws IOException {
        this.charset = charset;
        server = new ServerSocket(0);
        OPEN.add(server);
    }

    /** Starts MainActivity with the extras Login gives it, and takes its connection. */
    MainActivity start() throws IOException {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        in.putExtra("ip", "127.0.0.1");
        in.putExtra("bian", charset);
        in.putExtra("post", String.valueOf(server.getLocalPort()));
        in.putExtra("user", "abcd");
        in.putExtra("pass", "1234");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, in).setup().get();
        accept();
        return main;
    }

    /** Takes the app's next connection, running the main looper meanwhile. */
    void accept() throws IOException {
        server.setSoTimeout(20);
        for (int i = 0; socket == null || socket.isClosed(); i++) {
            try {
                socket = server.accept();
            } catch (SocketTimeoutException e) {
                if (i > 500) throw e;
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        }
        BlockingQueue<String> sent = new LinkedBlockingQueue<>();
        this.sent = sent;
        BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), charset));
        Thread reader = new Thread(() -> {
            try {
                for (String line; (line = in.readLine()) != null; ) sent.add(line);
            } catch (IOException e) {
                // closed
            }
            sent.add(END);
        });
        reader.setDaemon(true);
        reader.start();
    }

    /** Starts MainActivity and logs in to a character already in the game. */
    MainActivity inGame() throws Exception {
        MainActivity main = start();
        serve("版本验证成功");
        next();
        serve(E + "0000007");
        waitFor(() -> main.main2.getVisibility() == View.GONE);
        return main;
    }

    void serve(String line) throws IOException {
        socket.getOutputStream().write((line + "\n").getBytes(charset));
        socket.getOutputStream().flush();
    }

    /** The next line the app sends, skipping empty ones (null once it closed), running the main looper meanwhile. */
    String next() throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            String line = sent.poll(20, TimeUnit.MILLISECONDS);
            if (line == END) return null;
            if (line != null && !line.isEmpty()) return line;
            if (line == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        throw new AssertionError("the app sent nothing");
    }

    /** Runs the main looper while the app's threads work, until the condition holds. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Records the text of floating tips added to the group (they go once their animation ends). */
    static List<String> tips(ViewGroup group) {
        List<String> tips = new ArrayList<>();
        group.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
            }

            public void onChildViewRemoved(View parent, View child) {
                if (child instanceof TextView) tips.add(((TextView) child).getText().toString());
            }
        });
        return tips;
    }
}
