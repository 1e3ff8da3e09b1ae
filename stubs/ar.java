// Stand-in for LWUIT's TextArea: shows its text, a line for each "\n"; never edited, so its size
// and input settings are not kept.
import javax.microedition.lcdui.Graphics;

public class ar extends aj
{
    String text = "";

    public ar(int rows, int columns, int constraint)
    {
    }

    public void a(boolean editable)
    {
    }

    public void a_13(String text)
    {
        this.text = text;
    }

    int preferredHeight()
    {
        int lines = 1;
        for (int i = text.indexOf('\n'); i >= 0; i = text.indexOf('\n', i + 1)) lines++;
        return lines * FONT.getHeight() + 4;
    }

    void paint(Graphics g)
    {
        int top = y + 2;
        int start = 0;
        while (start <= text.length())
        {
            int end = text.indexOf('\n', start);
            if (end < 0) end = text.length();
            g.drawString(text.substring(start, end), x + 2, top, Graphics.TOP | Graphics.LEFT);
            top += FONT.getHeight();
            start = end + 1;
        }
    }
}
