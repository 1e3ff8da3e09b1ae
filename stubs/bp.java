// Stand-in for LWUIT's Dialog: drawn over the shown form inside its margins, it blocks its caller
// until its timeout, then shows the form before it again. Its look setting is not drawn.
import javax.microedition.lcdui.Graphics;

public class bp extends bm
{
    private long timeout;
    private int top;
    private int bottom;
    private int left;
    private int right;

    public bp(String title)
    {
        super(title);
    }

    public void m(int style)
    {
    }

    public void a(long timeout)
    {
        this.timeout = timeout;
    }

    public void y()
    {
        a(0, 0, 0, 0, true);
    }

    /**
     * includeTitle is ignored here, unlike in LWUIT.
     */
    public void a(int top, int bottom, int left, int right, boolean includeTitle)
    {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        bm before = ab.a().shown;
        ab.a().show(this);
        try
        {
            Thread.sleep(timeout);
        }
        catch (InterruptedException e) {}
        if (before != null) before.y();
    }

    void layout(int x, int y, int width, int height)
    {
        super.layout(x + left, y + top, width - left - right, height - top - bottom);
    }

    void paint(Graphics g)
    {
        super.paint(g);
        g.drawRect(x, y, width - 1, height - 1);
    }
}
