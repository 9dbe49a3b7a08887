/*
 * Checks that both activities start as the app starts them and that every View field each declares
 * is set once setup has run. Login is built from the package's launch intent with an AccountServer
 * listening, and MainActivity with the five extras Login passes it, pointed at a bare local
 * ServerSocket. assertBound walks the activity's fields by reflection, and each test names the
 * fields allowed to stay null.
 */
package com.example.dmjg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both screens start as the app starts them, and their layouts hold every view the code binds. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * getDeclaredFields sees only the activity class's own fields, not inherited ones. f.get is
     * called without setAccessible, so a private View field would throw IllegalAccessException;
     * the fields must be readable from this package.
     */
    static void assertBound(Object activity, String... unbound) throws Exception {
        for (Field f : activity.getClass().getDeclaredFields()) {
            // Any field whose type is View or a subclass counts, unless its name is among the
            // unbound ones, such as buta3 and rowLL.
            if (View.class.isAssignableFrom(f.getType()) && !java.util.Arrays.asList(unbound).contains(f.getName())) {
                assertNotNull(f.getName(), f.get(activity));
            }
        }
    }

    @Test
    public void loginIsTheLauncherAndBindsItsViews() throws Exception {
        // The single listed game port is never connected to; the list is there only so Login finds
        // an answering server.
        stubs.AccountServer accounts = new stubs.AccountServer(0, new String[][] {{"一区", "1", "UTF-8"}});
        System.setProperty("dmjg.account", "127.0.0.1:" + accounts.port());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage("com.example.dmjg");
        assertEquals(Login.class.getName(), launch.getComponent().getClassName());
        Login login = Robolectric.buildActivity(Login.class, launch).setup().get();
        assertBound(login, "buta3");
        accounts.stop();
    }

    @Test
    public void mainActivityStartsWithLoginsExtrasAndBindsItsViews() throws Exception {
        // The try closes the listening socket at the end, whether or not the assertions pass.
        try (ServerSocket server = new ServerSocket(0)) {
            Intent in = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
            in.putExtra("ip", "127.0.0.1");
            in.putExtra("bian", "UTF-8");
            in.putExtra("post", String.valueOf(server.getLocalPort()));
            in.putExtra("user", "abcd");
            in.putExtra("pass", "1234");
            MainActivity main = Robolectric.buildActivity(MainActivity.class, in).setup().get();
            // Runs the work setup posted to the main looper before the fields are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertBound(main, "rowLL", "buta3");
            // main2 starts visible; GameSocket.inGame waits for it to go once the server sends the
            // in-game line.
            assertEquals(View.VISIBLE, main.main2.getVisibility());
            server.setSoTimeout(5000);
            // accept waits up to 5 seconds and throws SocketTimeoutException otherwise, so this
            // proves MainActivity connected to the ip and port from its extras.
            server.accept().close();
        }
    }
}
