// Stand-in for the UI toolkit's Command (LWUIT, under a mangled name): a name, and the lcdui
// Command that puts it on the phone's soft keys and menu.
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
