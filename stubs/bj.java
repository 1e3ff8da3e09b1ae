// Stand-in for the UI toolkit's Resources (LWUIT, under a mangled name): reads a bundle that holds
// one theme, as text: the theme's name on the first line, then a "key=value" line for each of its
// properties.
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;

public class bj
{
    private String name;
    private Hashtable theme = new Hashtable();

    public static bj a(String path) throws IOException
    {
        InputStream in = bj.class.getResourceAsStream(path);
        if (in == null) throw new IOException(path + " not found");
        InputStreamReader reader = new InputStreamReader(in, "UTF-8");
        bj bundle = new bj();
        StringBuffer line = new StringBuffer();
        int read;
        do
        {
            read = reader.read();
            if (read == '\n' || read == -1)
            {
                bundle.read(line.toString().trim());
                line.setLength(0);
            }
            else line.append((char)read);
        }
        while (read != -1);
        reader.close();
        return bundle;
    }

    private void read(String line)
    {
        int equals = line.indexOf('=');
        if (line.length() == 0) return;
        if (name == null) name = line;
        else theme.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
    }

    public String[] a_2()
    {
        return new String[] {name};
    }

    public Hashtable a_4(String name)
    {
        return name.equals(this.name) ? theme : null;
    }
}
