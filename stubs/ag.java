// Stand-in for LWUIT's UIManager: holds the theme, whose colours the drawing uses.
import java.util.Hashtable;

public class ag
{
    private static ag instance = new ag();
    private Hashtable theme = new Hashtable();

    public static ag a()
    {
        return instance;
    }

    public void a(Hashtable theme)
    {
        this.theme = theme;
    }

    int color(String key, int fallback)
    {
        String value = (String)theme.get(key);
        return value == null ? fallback : Integer.parseInt(value, 16);
    }
}
