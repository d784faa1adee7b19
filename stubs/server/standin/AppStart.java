package standin;

import android.content.Intent;

import com.app.launch.LaunchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README): starts the stand-in server, launches LaunchActivity as the
 * launcher does (BaseApplication first), lets the app run until it waits for the user, then
 * prints the screen and writes target/screen.png. Run it with `mvn test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void startServer() throws Exception {
        Host.server();
    }

    @Test
    public void start() throws Exception {
        Host host = new Host();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        host.launch(LaunchActivity.class, launcher);
        host.settle();
        File png = new File(System.getProperty("screen.png", "target/screen.png"));
        host.screenshot(png);
        System.out.println("==== screen ====\n" + host.describe() + "screenshot: " + png.getAbsolutePath());
    }
}
