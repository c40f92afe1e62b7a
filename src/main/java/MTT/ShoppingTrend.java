/*
 * Price-trend record in JCE tags 0 to 7. It holds seven text-like values as raw byte arrays: site
 * name, last day, month trend, highest, lowest and current price, and trend type. It also holds a
 * single byte flag. writeTo skips any null array and always writes the flag, and readFrom treats
 * every tag as optional. No character encoding is applied here, so turning the bytes into text is
 * left to the caller.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class ShoppingTrend extends com.qq.taf.jce.JceStruct
{

    public ShoppingTrend() {
        sSitename = null;
        sLastday = null;
        sMonthTrend = null;
        sCurrentHighestPrice = null;
        sCurrentLowestPrice = null;
        sCurrentPrice = null;
        sPriceTrendType = null;
        bHistoryLowest = 0;
    }

    /**
     * Arrays passed in are stored by reference, and the null assignments before them are
     * overwritten at once.
     */
    public ShoppingTrend(byte sSitename[], byte sLastday[], byte sMonthTrend[], byte sCurrentHighestPrice[], byte sCurrentLowestPrice[], byte sCurrentPrice[], byte sPriceTrendType[], 
            byte bHistoryLowest)
    {
        this.sSitename = null;
        this.sLastday = null;
        this.sMonthTrend = null;
        this.sCurrentHighestPrice = null;
        this.sCurrentLowestPrice = null;
        this.sCurrentPrice = null;
        this.sPriceTrendType = null;
        this.bHistoryLowest = 0;
        this.sSitename = sSitename;
        this.sLastday = sLastday;
        this.sMonthTrend = sMonthTrend;
        this.sCurrentHighestPrice = sCurrentHighestPrice;
        this.sCurrentLowestPrice = sCurrentLowestPrice;
        this.sCurrentPrice = sCurrentPrice;
        this.sPriceTrendType = sPriceTrendType;
        this.bHistoryLowest = bHistoryLowest;
    }

    /**
     * Tag order follows field order, and readFrom must use the same tag number for each field or
     * values will land in the wrong field.
     */
    public void writeTo(JceOutputStream _os)
    {
        if(sSitename != null)
            _os.write(sSitename, 0);
        if(sLastday != null)
            _os.write(sLastday, 1);
        if(sMonthTrend != null)
            _os.write(sMonthTrend, 2);
        if(sCurrentHighestPrice != null)
            _os.write(sCurrentHighestPrice, 3);
        if(sCurrentLowestPrice != null)
            _os.write(sCurrentLowestPrice, 4);
        if(sCurrentPrice != null)
            _os.write(sCurrentPrice, 5);
        if(sPriceTrendType != null)
            _os.write(sPriceTrendType, 6);
        _os.write(bHistoryLowest, 7);
    }

    /**
     * Each byte array has its own static one-byte template, created on first use and shared by all
     * instances, which tells the reader to decode that tag as a byte array. Because each check
     * runs just before its read, the first call builds the templates in tag order.
     */
    public void readFrom(JceInputStream _is)
    {
        if(sSitenameCache == null)
        {
            sSitenameCache = new byte[1];
            sSitenameCache[0] = 0;
        }
        sSitename = _is.read(sSitenameCache, 0, false);
        if(sLastdayCache == null)
        {
            sLastdayCache = new byte[1];
            sLastdayCache[0] = 0;
        }
        sLastday = _is.read(sLastdayCache, 1, false);
        if(sMonthTrendCache == null)
        {
            sMonthTrendCache = new byte[1];
            sMonthTrendCache[0] = 0;
        }
        sMonthTrend = _is.read(sMonthTrendCache, 2, false);
        if(sCurrentHighestPriceCache == null)
        {
            sCurrentHighestPriceCache = new byte[1];
            sCurrentHighestPriceCache[0] = 0;
        }
        sCurrentHighestPrice = _is.read(sCurrentHighestPriceCache, 3, false);
        if(sCurrentLowestPriceCache == null)
        {
            sCurrentLowestPriceCache = new byte[1];
            sCurrentLowestPriceCache[0] = 0;
        }
        sCurrentLowestPrice = _is.read(sCurrentLowestPriceCache, 4, false);
        if(sCurrentPriceCache == null)
        {
            sCurrentPriceCache = new byte[1];
            sCurrentPriceCache[0] = 0;
        }
        sCurrentPrice = _is.read(sCurrentPriceCache, 5, false);
        if(sPriceTrendTypeCache == null)
        {
            sPriceTrendTypeCache = new byte[1];
            sPriceTrendTypeCache[0] = 0;
        }
        sPriceTrendType = _is.read(sPriceTrendTypeCache, 6, false);
        // The flag is a single byte, and its current value is the default when tag 7 is missing; a
        // fresh object holds 0.
        bHistoryLowest = _is.read(bHistoryLowest, 7, false);
    }

    /**
     * These names start with s, but the values are bytes, not strings.
     */
    public byte sSitename[];
    public byte sLastday[];
    public byte sMonthTrend[];
    public byte sCurrentHighestPrice[];
    public byte sCurrentLowestPrice[];
    public byte sCurrentPrice[];
    public byte sPriceTrendType[];
    public byte bHistoryLowest;
    static byte sSitenameCache[];
    static byte sLastdayCache[];
    static byte sMonthTrendCache[];
    static byte sCurrentHighestPriceCache[];
    static byte sCurrentLowestPriceCache[];
    static byte sCurrentPriceCache[];
    static byte sPriceTrendTypeCache[];
}
