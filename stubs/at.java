// Stand-in for LWUIT's Command: a name, and the lcdui Command that puts it on the soft keys.
import javax.microedition.lcdui.Command;

public class at
{
    String name;
    Command command;

    public at(String name)
    {
        this.name = name;
        command = new Command(name, Command.SCREEN, 1);
    }
}
