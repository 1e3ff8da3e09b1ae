// Stand-in for the UI toolkit's Transition (LWUIT, under a mangled name): forms change at once,
// with no animation.
public class bh
{
    public static bh a(int ms)
    {
        return new bh();
    }
}
