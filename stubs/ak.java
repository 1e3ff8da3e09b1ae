// Stand-in for the UI toolkit's ActionEvent (LWUIT, under a mangled name).
public class ak
{
    private at command;

    ak(at command)
    {
        this.command = command;
    }

    public at a_2()
    {
        return command;
    }
}
