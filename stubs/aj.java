// Stand-in for LWUIT's Component: a place that its form's layout gives it.
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public abstract class aj
{
    static final Font FONT = Font.getDefaultFont();
    int x;
    int y;
    int width;
    int height;

    void place(int x, int y, int width, int height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    abstract int preferredHeight();

    abstract void paint(Graphics g);
}
