// Stand-in for LWUIT's ActionListener.
public interface ax
{
    void actionPerformed(ak event);
}
