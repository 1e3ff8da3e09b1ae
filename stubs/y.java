// Stand-in for the ad network's SDK: the banner image fetched over HTTP from the app property
// Ad-Banner's URL, with the link in Ad-Link; null when the fetch fails.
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
