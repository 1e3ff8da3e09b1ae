// Stand-in for LWUIT's Label: its icon above its text, centred when its alignment is 4.
import javax.microedition.lcdui.Graphics;

public class bk extends aj
{
    String text;
    br icon;
    private int alignment;

    public bk()
    {
        this("");
    }

    public bk(String text)
    {
        this.text = text;
    }

    public void d(int alignment)
    {
        this.alignment = alignment;
    }

    public void a_13(String text)
    {
        this.text = text;
    }

    public void a(br icon)
    {
        this.icon = icon;
    }

    private int contentHeight()
    {
        int textHeight = text.length() > 0 ? FONT.getHeight() : 0;
        return icon == null ? textHeight : textHeight + icon.image.getHeight();
    }

    private int left(int contentWidth)
    {
        // Only 4, LWUIT's CENTER, centres here; any other alignment, RIGHT included, starts at the
        // left edge.
        return alignment == 4 ? x + (width - contentWidth) / 2 : x + 2;
    }

    int preferredHeight()
    {
        return contentHeight() + 4;
    }

    void paint(Graphics g)
    {
        int top = y + (height - contentHeight()) / 2;
        if (icon != null)
        {
            g.drawImage(icon.image, left(icon.image.getWidth()), top, Graphics.TOP | Graphics.LEFT);
            top += icon.image.getHeight();
        }
        g.drawString(text, left(FONT.stringWidth(text)), top, Graphics.TOP | Graphics.LEFT);
    }
}
