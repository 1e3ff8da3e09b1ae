// Stand-in for LWUIT's Image: wraps an lcdui Image.
import java.io.IOException;
import javax.microedition.lcdui.Image;

public class br
{
    Image image;

    private br(Image image)
    {
        this.image = image;
    }

    public static br a(String path) throws IOException
    {
        return new br(Image.createImage(path));
    }

    public static br b(Image image)
    {
        return new br(image);
    }

    public br a_7(int width, int height)
    {
        int sourceWidth = image.getWidth();
        int sourceHeight = image.getHeight();
        int[] source = new int[sourceWidth * sourceHeight];
        image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
        int[] scaled = new int[width * height];
        for (int row = 0; row < height; row++)
        {
            for (int column = 0; column < width; column++)
            {
                scaled[row * width + column] = source[row * sourceHeight / height * sourceWidth + column * sourceWidth / width];
            }
        }
        return new br(Image.createRGBImage(scaled, width, height, true));
    }
}
