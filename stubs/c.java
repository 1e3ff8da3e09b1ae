// Stand-in for LWUIT's GridLayout: equal cells, filled in row order.
import java.util.Vector;

public class c
{
    private int rows;
    private int columns;

    public c(int rows, int columns)
    {
        this.rows = rows;
        this.columns = columns;
    }

    void place(Vector components, int x, int y, int width, int height)
    {
        for (int i = 0; i < components.size(); i++)
        {
            ((aj)components.elementAt(i)).place(x + i % columns * width / columns, y + i / columns * height / rows,
                width / columns, height / rows);
        }
    }
}
