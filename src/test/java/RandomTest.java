/*
 * Each test runs the Random MIDlet in MicroEmulator's Headless runner beside a local HttpServer on
 * the Ad-Banner URL's port, which serves stubs/banner.png there only when start() is asked to.
 * Tests poll the top form, turned into one line by text(), until it matches a regular expression.
 * They act with press() on a component index or command() on a name. A listener added once in the
 * static block collects the emulator's messages, and stop() frees the port after each test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import java.io.FileReader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Properties;
import java.util.Vector;
import javax.microedition.lcdui.Image;
import org.junit.After;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

// Starts Random in Headless MicroEmulator with the project's descriptor, presses what a user
// presses and reads the shown form as "title, component, ...; commands", a button in <>, an icon
// named by the image it shows.
public class RandomTest
{
    /**
     * Every name but the last is loaded as a /name.png resource; banner, the last, is built from
     * the served bytes, so it must stay at the end.
     */
    private static final String[] IMAGES = {"coin1", "coin2", "dice1", "dice2", "dice3", "dice4", "dice5",
        "dice6", "numbers", "random", "minus", "plus", "banner"};
    private static final String MAIN = ", <coin1>, <dice5>, <numbers>, random; Coin Dice Numbers About Exit";
    /**
     * The first %d is the minimum and the second the maximum; counting from 0, indices 0, 2, 3 and
     * 5 step them, 6 is Result and 8 is Back.
     */
    private static final String EDITOR = ", <plus>, %d, <minus>, <plus>, %d, <minus>, <Result>, random, <Back>; Back Result";
    private static final String RESULT = ", <Back>, <banner>; Click Ad Back";
    /**
     * Static since the listener is added once per JVM; start() empties it for each test.
     */
    private static Vector messages = new Vector();
    private static byte[] banner;
    private Properties jad = new Properties();
    private HttpServer server;

    static
    {
        Message.addListener(new MessageListener()
        {
            public void showMessage(int level, String title, String text, Throwable throwable)
            {
                messages.addElement(text);
            }
        });
    }

    /**
     * The server is started before Headless.main because the MIDlet fetches the banner while
     * starting; with serveBanner false the port is bound but no context matches, so the fetch gets
     * HttpServer's 404.
     */
    private void start(boolean serveBanner) throws Exception
    {
        messages.removeAllElements();
        jad.load(new FileReader("Random.jad"));
        URL url = new URL(jad.getProperty("Ad-Banner"));
        banner = Files.readAllBytes(Paths.get("stubs/banner.png"));
        // The Ad-Banner URL needs an explicit port: getPort() gives -1 without one, which
        // InetSocketAddress rejects.
        server = HttpServer.create(new InetSocketAddress("localhost", url.getPort()), 0);
        if (serveBanner) server.createContext(url.getPath(), new HttpHandler()
        {
            public void handle(HttpExchange exchange) throws java.io.IOException
            {
                exchange.sendResponseHeaders(200, banner.length);
                exchange.getResponseBody().write(banner);
                exchange.close();
            }
        });
        server.start();
        Headless.main(new String[] {"--usesystemclassloader", "--device", "org/microemu/device/large/device.xml",
            "--propertiesjad", "Random.jad", "Random"});
    }

    @After
    public void stop()
    {
        server.stop(0);
    }

    private static DisplayAccess phone()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Both images are scaled to one size before their ARGB values are read, so a source of another
     * size can still match an icon, alpha included.
     */
    private static int[] pixels(br image, int width, int height)
    {
        int[] pixels = new int[width * height];
        image.a_7(width, height).image.getRGB(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }

    /**
     * Each component must be an ar or a bk (h extends bk); anything else fails a cast.
     */
    private static String text(bm form) throws Exception
    {
        String text = form.title == null ? "" : form.title;
        for (int i = 0; i < form.components.size(); i++)
        {
            Object component = form.components.elementAt(i);
            String shown = component instanceof ar ? ((ar)component).text : ((bk)component).text;
            br icon = component instanceof bk ? ((bk)component).icon : null;
            for (int k = 0; icon != null && k < IMAGES.length; k++)
            {
                int width = icon.image.getWidth();
                int height = icon.image.getHeight();
                br candidate = k < IMAGES.length - 1 ? br.a("/" + IMAGES[k] + ".png")
                    : br.b(Image.createImage(banner, 0, banner.length));
                if (Arrays.equals(pixels(icon, width, height), pixels(candidate, width, height))) shown += IMAGES[k];
            }
            text += ", " + (component instanceof h ? "<" + shown + ">" : shown);
        }
        text += ";";
        for (int i = 0; i < form.commands.size(); i++) text += " " + ((at)form.commands.elementAt(i)).name;
        return text;
    }

    /**
     * Polls every 50 ms for up to 15 s; String.matches needs the whole line to match, so regex
     * characters count, as in \\d+. On timeout fail() throws, so the return null is never reached.
     */
    private static bm await(String pattern) throws Exception
    {
        String shown = "";
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(50))
        {
            bm form = ab.a().top();
            shown = text(form);
            if (shown.matches(pattern)) return form;
        }
        fail("expected " + pattern + ", shown " + shown);
        return null;
    }

    private static void press(int index)
    {
        aj component = (aj)ab.a().top().components.elementAt(index);
        phone().pointerPressed(component.x + component.width / 2, component.y + component.height / 2);
    }

    private static void command(String name)
    {
        bm form = ab.a().top();
        for (int i = 0; i < form.commands.size(); i++)
        {
            at command = (at)form.commands.elementAt(i);
            if (command.name.equals(name)) phone().commandAction(command.command, phone().getCurrent());
        }
    }

    private static boolean quits() throws Exception
    {
        // Up to 300 waits of 50 ms, 15 s in all.
        for (int i = 0; i < 300 && MIDletBridge.getCurrentMIDlet() instanceof Random; i++) Thread.sleep(50);
        return !(MIDletBridge.getCurrentMIDlet() instanceof Random);
    }

    /**
     * Replaces the MIDlet's private field random, which getDeclaredField finds only if Random
     * itself declares it, so call this once the MIDlet runs. next(bits) sets only the top bit, so
     * nextInt(), which is next(32), gives 1 << 31, that is Integer.MIN_VALUE.
     */
    private static void drawTheLeastInt() throws Exception
    {
        java.lang.reflect.Field field = Random.class.getDeclaredField("random");
        field.setAccessible(true);
        field.set(MIDletBridge.getCurrentMIDlet(), new java.util.Random()
        {
            protected int next(int bits)
            {
                return 1 << (bits - 1);
            }
        });
    }

    @Test
    public void startShowsTheMainGridInTheTheme() throws Exception
    {
        start(true);
        await(MAIN);
        Image shot = Image.createImage(ab.a().b_4(), ab.a().c_3());
        phone().paint(shot.getGraphics());
        int[] corner = new int[1];
        shot.getRGB(corner, 0, 1, 0, 0, 1, 1);
        // The top-left pixel of a full-screen paint, alpha masked off, must be 0x203060.
        assertEquals(0x203060, corner[0] & 0xffffff);
    }

    @Test
    public void noBannerShowsNoInternetForFiveSecondsThenQuits() throws Exception
    {
        long begin = System.currentTimeMillis();
        start(false);
        await("Error, No internet connection avilable;");
        assertTrue(quits());
        // Timed from before start(), so quitting must come over 4 s after launch.
        assertTrue(System.currentTimeMillis() - begin > 4000);
    }

    @Test
    public void coinButtonShowsASideUnderTheBannerAndBackReturns() throws Exception
    {
        start(true);
        await(MAIN);
        press(0);
        assertEquals(216, ((bk)await(", coin[12]" + RESULT).components.elementAt(0)).icon.image.getWidth());
        press(1);
        await(MAIN);
    }

    @Test
    public void diceCommandShowsOneFace() throws Exception
    {
        start(true);
        await(MAIN);
        command("Dice");
        await(", dice[1-6]" + RESULT);
        press(1);
        await(MAIN);
        drawTheLeastInt();
        command("Dice");
        await(", dice[1-6]" + RESULT);
    }

    @Test
    public void rangeEditorStepsEachBoundByOneAndKeepsMinAtZero() throws Exception
    {
        start(true);
        await(MAIN);
        command("Numbers");
        await(String.format(EDITOR, 0, 100));
        // Trace from 0 and 100: minus leaves the minimum at 0, plus makes it 1, plus raises the
        // maximum to 101 and two minus presses give 99.
        press(2);
        press(0);
        press(3);
        press(5);
        press(5);
        await(String.format(EDITOR, 1, 99));
        press(8);
        await(MAIN);
    }

    @Test
    public void resultTakesEqualBoundsAndRefusesMinAboveMax() throws Exception
    {
        start(true);
        await(MAIN);
        command("Numbers");
        await(String.format(EDITOR, 0, 100));
        drawTheLeastInt();
        press(6);
        await("Result, \\d+, <Back>, <banner>; Back Click Ad");
        press(1);
        await(String.format(EDITOR, 0, 100));
        for (int i = 0; i < 100; i++) press(5);
        await(String.format(EDITOR, 0, 0));
        press(6);
        await("Result, 0, <Back>, <banner>; Back Click Ad");
        press(1);
        await(String.format(EDITOR, 0, 0));
        // Raising the minimum to 1 over a maximum of 0 makes Result show the error, then the
        // editor comes back at 1 and 0.
        press(0);
        press(6);
        await("Error, MIN large than MAX;");
        await(String.format(EDITOR, 1, 0));
    }

    @Test
    public void aboutShowsTheAuthorForFourSecondsThenTheFormBefore() throws Exception
    {
        start(true);
        await(MAIN);
        command("About");
        await("About, Author:\nJohn Q. Sample.\nsample.example\njohn.sample@mail.example;");
        long shown = System.currentTimeMillis();
        await(MAIN);
        assertTrue(System.currentTimeMillis() - shown > 3000);
    }

    @Test
    public void clickAdAsksThePhoneToOpenTheLinkAndStays() throws Exception
    {
        start(true);
        await(MAIN);
        command("Coin");
        await(", coin[12]" + RESULT);
        press(2);
        // Waits up to 15 s for a message; the last must end with a space and the Ad-Link value,
        // and Random must still run half a second later.
        for (int i = 0; i < 300 && messages.isEmpty(); i++) Thread.sleep(50);
        assertTrue(((String)messages.lastElement()).endsWith(" " + jad.getProperty("Ad-Link")));
        Thread.sleep(500);
        assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Random);
    }

    @Test
    public void exitQuits() throws Exception
    {
        start(true);
        await(MAIN);
        command("Exit");
        assertTrue(quits());
    }
}
