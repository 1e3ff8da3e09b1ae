// Stand-in for the UI toolkit's ActionListener (LWUIT, under a mangled name).
public interface ax
{
    void actionPerformed(ak event);
}
