// Stand-in for LWUIT's Resources: a bundle of one theme, as text: its name on the first line,
// then a "key=value" line for each property.
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

public class bj
{
    private String name;
    private Hashtable theme = new Hashtable();

    /**
     * Parses plain text here; LWUIT's Resources.open reads its own binary resource files.
     */
    public static bj a(String path) throws IOException
    {
        InputStream in = bj.class.getResourceAsStream(path);
        if (in == null) throw new IOException(path);
        bj bundle = new bj();
        StringBuffer line = new StringBuffer();
        int read;
        do
        {
            read = in.read();
            if (read == '\n' || read == -1)
            {
                bundle.read(line.toString().trim());
                line.setLength(0);
            }
            else line.append((char)read);
        }
        while (read != -1);
        in.close();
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
