// Stand-in for LWUIT's Button: a framed label that sends its command when pressed.
import javax.microedition.lcdui.Graphics;

public class h extends bk
{
    at command;

    public h(at command)
    {
        super(command.name);
        this.command = command;
    }

    void paint(Graphics g)
    {
        super.paint(g);
        g.drawRect(x + 1, y + 1, width - 3, height - 3);
    }
}
