// Stand-in for LWUIT's ActionEvent.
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
