// Stand-in for LWUIT's Form: a title, components laid out by c or bo, and commands for its
// listener.
import java.util.Hashtable;
import java.util.Vector;
import javax.microedition.lcdui.Graphics;

public class bm
{
    String title;
    Vector components = new Vector();
    Hashtable places = new Hashtable();
    Vector commands = new Vector();
    ax listener;
    private c grid;
    private bo border;
    int x;
    int y;
    int width;
    int height;

    public bm()
    {
    }

    public bm(String title)
    {
        this.title = title;
    }

    public void a(c grid)
    {
        this.grid = grid;
    }

    public void a(bo border)
    {
        this.border = border;
    }

    public void a_17(aj component)
    {
        components.addElement(component);
    }

    public void a(Object place, aj component)
    {
        a_17(component);
        places.put(component, place);
    }

    public void f(at command)
    {
        commands.addElement(command);
    }

    public void a(ax listener)
    {
        this.listener = listener;
    }

    /**
     * The transition is ignored in this stub; LWUIT keeps it and plays it when the form is shown
     * or left.
     */
    public void a(bh transition)
    {
    }

    public void y()
    {
        ab.a().show(this);
    }

    void layout(int x, int y, int width, int height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        int top = title == null ? y : y + aj.FONT.getHeight() + 4;
        if (grid != null) grid.place(components, x, top, width, y + height - top);
        if (border != null) border.place(this, x, top, width, y + height - top);
    }

    void paint(Graphics g)
    {
        g.setColor(ag.a().color("bgColor", 0xffffff));
        g.fillRect(x, y, width, height);
        g.setColor(ag.a().color("fgColor", 0));
        g.setFont(aj.FONT);
        if (title != null)
        {
            g.drawString(title, x + width / 2, y + 2, Graphics.TOP | Graphics.HCENTER);
            g.drawLine(x, y + aj.FONT.getHeight() + 3, x + width, y + aj.FONT.getHeight() + 3);
        }
        for (int i = 0; i < components.size(); i++) ((aj)components.elementAt(i)).paint(g);
    }
}
