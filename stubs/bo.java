// Stand-in for LWUIT's BorderLayout: North and South as high as they need; Center fills the rest.
public class bo
{
    void place(bm form, int x, int y, int width, int height)
    {
        int top = y;
        int bottom = y + height;
        aj center = null;
        for (int i = 0; i < form.components.size(); i++)
        {
            aj component = (aj)form.components.elementAt(i);
            Object place = form.places.get(component);
            int needed = component.preferredHeight();
            // Any place but North or South, East and West included, becomes Center, unlike LWUIT.
            if ("North".equals(place))
            {
                component.place(x, top, width, needed);
                top += needed;
            }
            else if ("South".equals(place))
            {
                bottom -= needed;
                component.place(x, bottom, width, needed);
            }
            else center = component;
        }
        if (center != null) center.place(x, top, width, bottom - top);
    }
}
