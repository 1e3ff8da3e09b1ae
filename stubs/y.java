// Stand-in for the ad network's SDK: fetches the banner image over HTTP from the URL that the app
// property Ad-Banner names and pairs it with the link that Ad-Link names; no ad (null) when the
// fetch fails.
import java.io.InputStream;
import java.util.Vector;
import javax.microedition.io.Connector;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class y
{
    public static Vector a(MIDlet midlet)
    {
        try
        {
            InputStream in = Connector.openInputStream(midlet.getAppProperty("Ad-Banner"));
            Image banner = Image.createImage(in);
            in.close();
            Vector ad = new Vector();
            ad.addElement(banner);
            ad.addElement(midlet.getAppProperty("Ad-Link"));
            return ad;
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
