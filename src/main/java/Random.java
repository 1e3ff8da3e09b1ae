/*
 * A Java ME MIDlet offering three random tools from a grid menu: a coin toss, a dice roll, and an
 * integer drawn from a range the user sets. startApp reads the screen size, loads a resource file
 * and fetches banner data. If no banner data comes back, it shows an error screen and quits;
 * otherwise it opens the menu. Menu and result screens register this object as their listener, so
 * all navigation runs through actionPerformed, which rebuilds the target screen on each command.
 * The range bounds live in fields, so they persist across those rebuilds.
 */
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class Random extends MIDlet implements ax
{
    /**
     * actionPerformed compares commands by reference, so each screen and link must be given these
     * exact field objects, not fresh commands with the same label.
     */
    private at exitCmd = new at("Exit"); 
    private at coinCmd = new at("Coin"); 
    private at diceCmd = new at("Dice"); 
    private at backCmd = new at("Back");
    private at resultBackCmd = new at("Back");
    private at minPlusCmd = new at("Min Plus");
    private at minMinusCmd = new at("Min Minus");
    private at maxPlusCmd = new at("Max Plus");
    private at maxMinusCmd = new at("Max Minux");
    private at numbersCmd = new at("Numbers");
    private at resultCmd = new at("Result");
    private at aboutCmd = new at("About");
    /**
     * One generator is shared by the coin, dice and range draws.
     */
    private java.util.Random random = new java.util.Random();
    /**
     * min and max are both inclusive bounds of the number draw. The minus buttons stop at 0, and
     * the result step rejects min greater than max.
     */
    private int min = 0;
    private int max = 100;
    private int screenWidth;
    private int screenHeight;
    /**
     * Set in startApp to 90% of the smaller screen side; result images use it at full size and
     * number-form icons at a quarter.
     */
    private int iconSize;
    private at clickAdCmd = new at("Click Ad");
    /**
     * Filled by banner(). Element 0 is read as an Image and element 1 as a String link; null makes
     * startApp end the app.
     */
    private Vector bannerData;
    /**
     * Stays null when the banner has no image, and then the result screens leave out the ad link.
     */
    private br bannerImage;
    /**
     * Launch time in milliseconds, taken in startApp and measured against in actionPerformed for
     * ad clicks.
     */
    private long startTime;
    
    
    
    /**
     * Shows an error screen without registering a listener; startApp calls it just before
     * quitting.
     */
    public void nointernet()
    {
        ar errorLabel = new ar(1, 5, 0);
        errorLabel.a(false);
        errorLabel.a_13("No internet connection avilable");
        bp nointernet = new  bp("Error");
        nointernet.a(new  bo());        
        nointernet.a("Center", errorLabel);
        nointernet.m(0);
        nointernet.a(5000L);
        nointernet.y();
    }
        
    
    
    /**
     * The banner image is converted for display only when both the data and its first element are
     * non-null.
     */
    public void banner()
    {
        bannerData = y.a(this);
        Image image = null;
        if (bannerData != null) image = (Image)bannerData.elementAt(0);
        if (image != null) bannerImage = br.b(image);
    }
    
    
    
    /**
     * Serves both the About text and the range error. It registers no listener, so it adds no
     * commands of its own.
     */
    public void alert(String atitle, String amessage)
    {
        ar alertLabel = new ar(1, 5, 0);
        bp alertForm;
        alertLabel.a(false);
        alertLabel.a_13(amessage);
        alertForm = new bp(atitle);
        alertForm.a(bh.a(400));
        alertForm.a(new bo());
        alertForm.a("Center", alertLabel);
        alertForm.m(0);
        alertForm.a(4000L);
        alertForm.a(10, 10, 10, 10, true); 
    }
    
    
    
    public void firstform()
    {
        int size = 0;
        // Icons take 90% of half the smaller side. For 240x320: 240 / 2 = 120, minus 12.0, giving
        // 108.
        if (screenWidth > screenHeight) size = (int)(screenHeight / 2 - (screenHeight / 2) * 0.1);
        else size = (int)(screenWidth / 2 - (screenWidth / 2) * 0.1);
        // All image loading and form building sit in one try, so an exception at any step leaves
        // the current screen in place.
        try
        {
            br coinptr = br.a("/coin1.png");
            br coiniph = coinptr.a_7(size, size);
            br diceptr = br.a("/dice5.png");
            br diceiph = diceptr.a_7(size, size);
            br numbersptr = br.a("/numbers.png");
            br numbersPh = numbersptr.a_7(size, size);
            br randomptr = br.a("/random.png");
            br randomph = randomptr.a_7(size, size);
            bm mainForm = new bm();
            // Links are built on the same commands added to the form menu below, so tapping an
            // icon and picking the menu entry reach the same branch.
            h coinLink = new h(coinCmd);
            h diceLink = new h(diceCmd);
            h numbersLink = new h(numbersCmd);
            coinLink.d(4);
            diceLink.d(4); 
            numbersLink.d(4);
            coinLink.a_13("");
            diceLink.a_13("");
            numbersLink.a_13("");
            coinLink.a(coiniph); 
            diceLink.a(diceiph);
            numbersLink.a(numbersPh);
            bk randomImage = new bk();
            randomImage.d(4);
            randomImage.a(randomph);
            
            // Four cells for four components: three command links and the decorative picture.
            c layoutManager = new c(2, 2);
            mainForm.a(layoutManager);
            mainForm.a_17(coinLink);
            mainForm.a_17(diceLink);
            mainForm.a_17(numbersLink);
            mainForm.a_17(randomImage);
            // The menu also offers About and Exit, which have no icon link.
            mainForm.f(coinCmd);
            mainForm.f(diceCmd);
            mainForm.f(numbersCmd);
            mainForm.f(aboutCmd);
            mainForm.f(exitCmd);
            
            mainForm.a(this);
            mainForm.y();            
            
        }
        catch (Exception e) {}
    }
    
    
    
    /**
     * Rebuilt from scratch after every plus or minus, so the two value labels always show the
     * current min and max.
     */
    public void numform()
    {
        bm numForm = new bm();
        c numLayout = new c(3, 3);
        numForm.a(numLayout);
        bk minimum = new bk("" + min);
        bk maximum = new bk("" + max);
        minimum.d(4);
        maximum.d(4);
        h minplus = new h(minPlusCmd);
        h minminus = new h(minMinusCmd);
        h maxplus = new h(maxPlusCmd);
        h maxminus = new h(maxMinusCmd);
        minplus.d(4);
        minminus.d(4);
        maxplus.d(4);
        maxminus.d(4);
        minplus.a_13("");
        minminus.a_13("");
        maxplus.a_13("");
        maxminus.a_13("");
        try
        {
            // Icons are a quarter of iconSize; with iconSize 216 that is 54. This try is separate,
            // so a failed load leaves bare buttons but still shows the form.
            br minusptr = br.a("/minus.png"); 
            br minusiph = minusptr.a_7(iconSize / 4, iconSize / 4);
            br plusptr = br.a("/plus.png"); 
            br plusiph = plusptr.a_7(iconSize / 4, iconSize / 4);
            minplus.a(plusiph);
            minminus.a(minusiph);
            maxplus.a(plusiph);
            maxminus.a(minusiph);
        }
        catch (Exception e) {}
        // Insertion order fills the 3x3 grid: plus, value and minus for min, then the same for
        // max, then result, picture and back.
        numForm.a_17(minplus);
        numForm.a_17(minimum);
        numForm.a_17(minminus);
        numForm.a_17(maxplus);
        numForm.a_17(maximum);
        numForm.a_17(maxminus);
        bk rndimage = new bk("");
        rndimage.d(4);
        try
        {
            br randomptr = br.a("/random.png"); 
            rndimage.a(randomptr.a_7(iconSize / 4, iconSize / 4));
        }
        catch (Exception e) {}
        h rndLink = new h(resultCmd);
        h backLink = new h(backCmd);
        rndLink.d(4);
        backLink.d(4);
        numForm.a_17(rndLink);
        numForm.a_17(rndimage);
        numForm.a_17(backLink);
        numForm.f(backCmd);
        numForm.f(resultCmd);
        numForm.a(this);
        numForm.y(); 
    }
              


    /**
     * Empty; all setup happens in startApp.
     */
    public Random()
    {
    }
   


    public void startApp()
    {
        // Must run first, since the screen size is then read back through ab.a().
        ab.a(this);
        screenWidth = ab.a().b_4();
        screenHeight = ab.a().c_3();
        // For 240x320 the smaller side 240 loses 24.0, giving an iconSize of 216.
        if (screenWidth > screenHeight) iconSize = (int)(screenHeight - screenHeight * 0.1);
        else iconSize = (int)(screenWidth - screenWidth * 0.1);
        try
        {
            // Only the first entry named in the bundle is applied. A missing or unreadable file is
            // ignored and startup continues.
            bj tbundle = bj.a("/ran.res");
            ag.a().a(tbundle.a_4(tbundle.a_2()[0]));
        }
        catch (IOException e) {}
        startTime = System.currentTimeMillis();
        banner();
        // No banner data ends the app right after the error screen, and the menu is never built.
        if (bannerData == null)
        {
            nointernet();            
            destroyApp(false);
            notifyDestroyed();
            return;
        }            
        firstform();
    }
    


    public void pauseApp()
    {
    }
    



    /**
     * Empty, but still called before notifyDestroyed on every exit path here.
     */
    public void destroyApp(boolean unconditional)
    {
    }
    


    /**
     * The tests are separate ifs rather than else-ifs, so every test is checked for each event.
     */
    public void actionPerformed(ak event)
    {
        at cmd = event.a_2();
        // ad clicks are only followed within ten minutes of launch
        if (
        (cmd == clickAdCmd)&&
         ((System.currentTimeMillis() - startTime) < 600000)
        )
        {
            // Element 1 is cast to String; a null or empty link skips the request.
            String bannerUrl = (String)bannerData.elementAt(1);
            if (bannerUrl != null && !bannerUrl.equals(""))
            {
                // A true result from platformRequest means the MIDlet must exit before the link is
                // handled, so the app closes; a thrown exception is ignored.
                try{if (platformRequest(bannerUrl)){destroyApp(false);notifyDestroyed();}}
                catch (Exception e) {}
            }
        }
        if (cmd == exitCmd)
        {
            destroyApp(false);
            notifyDestroyed();
        }
        if (cmd == coinCmd)
        {        
            // Math.abs of Integer.MIN_VALUE stays negative, but that value is even, so the
            // remainder is still 0 and side is always 0 or 1.
            int side = Math.abs(random.nextInt()) % 2;        
            bm coinForm = new bm();
            coinForm.a(bh.a(2000));
            coinForm.a(new bo());
            bk coinImage = new bk();
            coinImage.d(4);
            try 
            {
                if (side == 0)
                {
                    br coinptr = br.a("/coin1.png");
                    coinImage.a(coinptr.a_7(iconSize, iconSize));
                }
                if (side == 1)
                {
                    br coinptr = br.a("/coin2.png");
                    coinImage.a(coinptr.a_7(iconSize, iconSize));
                }
            }
            catch (Exception e) {}
            coinForm.a("Center", coinImage);
            h backLink = new h(backCmd);
            backLink.d(4);
            coinForm.a("South", backLink);
            // The ad link and its menu command are added only when a banner image exists.
            if (bannerImage != null)
             {
               h adLink = new h(clickAdCmd);
               adLink.d(4);
               adLink.a(bannerImage);
               adLink.a_13("");
               coinForm.a("North", adLink);
               coinForm.f(clickAdCmd);
             }
            coinForm.f(backCmd);
            coinForm.a(this);
            coinForm.y();            
        }
        if (cmd == diceCmd)
        {
            // nextInt(6) gives 0 to 5, so side is 1 to 6 and matches one of the six dice files.
            int side = random.nextInt(6) + 1;          
            bm diceForm = new bm();
            diceForm.a(bh.a(2000));
            diceForm.a(new bo());
            bk diceImage = new bk();
            diceImage.d(4);
            try 
            {
                if (side == 1)
                {
                    br diceptr = br.a("/dice1.png");
                    diceImage.a(diceptr.a_7(iconSize, iconSize));
                }
                if (side == 2)
                {
                    br diceptr = br.a("/dice2.png");
                    diceImage.a(diceptr.a_7(iconSize, iconSize));
                }
                if (side == 3)
                {
                    br diceptr = br.a("/dice3.png");
                    diceImage.a(diceptr.a_7(iconSize, iconSize));
                }
                if (side == 4)
                {
                    br diceptr = br.a("/dice4.png");
                    diceImage.a(diceptr.a_7(iconSize, iconSize));
                }
                if (side == 5)
                {
                    br diceptr = br.a("/dice5.png");
                    diceImage.a(diceptr.a_7(iconSize, iconSize));
                }
                if (side == 6)
                {
                    br diceptr = br.a("/dice6.png");
                    diceImage.a(diceptr.a_7(iconSize, iconSize));
                }
            }
            catch (Exception e) {}
            diceForm.a("Center", diceImage);
            h backLink = new h(backCmd);
            backLink.d(4);
            diceForm.a("South", backLink);
            if (bannerImage != null)
             {
               h adLink = new h(clickAdCmd);
               adLink.d(4);
               adLink.a(bannerImage);
               adLink.a_13("");
               diceForm.a("North", adLink);
               diceForm.f(clickAdCmd);
             }
            diceForm.f(backCmd);
            diceForm.a(this);
            diceForm.y();
        }
        if (cmd == numbersCmd) numform();
        // Commands are matched by identity, so the two "Back" commands stay separate objects.
        // backCmd returns to the main grid and resultBackCmd returns to the number form.
        if (cmd == backCmd) firstform();
        // Increments have no upper limit; either way the form is rebuilt to show the new value.
        if (cmd == minPlusCmd) {min++;numform();}
        if (cmd == maxPlusCmd) {max++;numform();}
        // Decrements stop at 0, so neither bound goes negative.
        if (cmd == minMinusCmd) {if (min == 0) min = 0; else min--; numform();}
        if (cmd == maxMinusCmd) {if (max == 0) max = 0; else max--; numform();}
        // Only the result screen carries resultBackCmd, so it goes back to the range editor rather than
        // the main grid.
        if (cmd == resultBackCmd) numform();
        if (cmd == resultCmd) 
        {
            // For example, min 5 and max 3 shows the error instead of drawing.
            if (min > max) {alert("Error", "MIN large than MAX");}
            else
            {
                int result;
                bk resultImage;
                // For example, min 3 and max 5 gives num 3, and nextInt yields 0 to 2.
                int num = max - min + 1;
                // The check above guarantees num is at least 1, as nextInt needs. The result falls in
                // min to max, both included: with min 0 and max 100 the result is 0 to 100.
                int range = random.nextInt(num);
                result = min + range;
                bm resultForm = new bm("Result");
                resultImage = new bk("" + result);
                resultImage.d(4);
                resultForm.a(new bo());
                resultForm.a("Center", resultImage);
                // Registered as both a menu command and the South link, so either path leads back
                // to the range editor.
                resultForm.f(resultBackCmd);
                h backLink = new h(resultBackCmd);
                backLink.d(4); 
                resultForm.a("South", backLink);
                if (bannerImage != null)
                 {
                   h adLink = new h(clickAdCmd);
                   adLink.d(4);
                   adLink.a(bannerImage);
                   adLink.a_13("");
                   resultForm.a("North", adLink);
                   resultForm.f(clickAdCmd);
                 }
                resultForm.a(this);
                resultForm.y();
            }
        }
        // Shows the author's contact details in the shared alert screen.
        if (cmd == aboutCmd) 
            alert("About", "Author:\n" + "John Q. Sample.\n" + "sample.example\n" + "john.sample@mail.example");
    }
}
