// Stand-in for LWUIT's Display: one lcdui Canvas that draws the shown form and any dialog over
// it, with the form's commands on the soft keys; a pointer press on a button sends its command.
// Commands reach the form's listener one at a time on the toolkit's own thread.
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class ab extends Canvas implements CommandListener, Runnable
{
    private static ab instance;
    volatile bm shown;
    volatile bp dialog;
    private Vector events = new Vector();

    public static void a(MIDlet midlet)
    {
        instance = new ab();
        instance.setCommandListener(instance);
        new Thread(instance).start();
        Display.getDisplay(midlet).setCurrent(instance);
    }

    public static ab a()
    {
        return instance;
    }

    public int b_4()
    {
        return getWidth();
    }

    public int c_3()
    {
        return getHeight();
    }

    bm top()
    {
        bp over = dialog;
        return over != null ? over : shown;
    }

    void show(bm form)
    {
        bm before = top();
        for (int i = 0; before != null && i < before.commands.size(); i++)
        {
            removeCommand(((at)before.commands.elementAt(i)).command);
        }
        form.layout(0, 0, getWidth(), getHeight());
        if (form instanceof bp) dialog = (bp)form;
        else
        {
            shown = form;
            dialog = null;
        }
        for (int i = 0; i < form.commands.size(); i++) addCommand(((at)form.commands.elementAt(i)).command);
        repaint();
    }

    protected void paint(Graphics g)
    {
        bm form = shown;
        bp over = dialog;
        if (form != null) form.paint(g);
        if (over != null) over.paint(g);
    }

    public void commandAction(Command command, Displayable displayable)
    {
        bm form = top();
        for (int i = 0; i < form.commands.size(); i++)
        {
            at cmd = (at)form.commands.elementAt(i);
            if (cmd.command == command) send(form, cmd);
        }
    }

    /**
     * A button here sends its command on the press itself; LWUIT's Button fires only when the
     * pointer is released over it.
     */
    protected void pointerPressed(int x, int y)
    {
        bm form = top();
        for (int i = 0; form != null && i < form.components.size(); i++)
        {
            aj component = (aj)form.components.elementAt(i);
            if (component instanceof h && x >= component.x && x < component.x + component.width
                && y >= component.y && y < component.y + component.height)
            {
                send(form, ((h)component).command);
            }
        }
    }

    private void send(bm form, at command)
    {
        synchronized (events)
        {
            events.addElement(new Object[] {form, command});
            events.notify();
        }
    }

    public void run()
    {
        while (true)
        {
            Object[] event;
            synchronized (events)
            {
                while (events.isEmpty())
                {
                    try
                    {
                        events.wait();
                    }
                    catch (InterruptedException e)
                    {
                        return;
                    }
                }
                event = (Object[])events.elementAt(0);
                events.removeElementAt(0);
            }
            bm form = (bm)event[0];
            if (form.listener != null) form.listener.actionPerformed(new ak((at)event[1]));
        }
    }
}
