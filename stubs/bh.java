// Stand-in for LWUIT's Transition: forms change at once.
public class bh
{
    public static bh a(int ms)
    {
        return new bh();
    }
}
