/*
 * Wraps a list of ProductInfo entries under JCE tag 0 and writes it only when it is non-null.
 */
package MTT;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import java.util.ArrayList;

public final class ShoppingPriceTiled extends com.qq.taf.jce.JceStruct
{

    public ShoppingPriceTiled() {
        vecProductInfos = null;
    }

    public ShoppingPriceTiled(ArrayList<ProductInfo> vecProductInfos)
    {
        this.vecProductInfos = null;
        // The list is kept by reference, so later changes made by the caller show up in this
        // object.
        this.vecProductInfos = vecProductInfos;
    }

    public void writeTo(JceOutputStream _os)
    {
        if(vecProductInfos != null)
            _os.write(vecProductInfos, 0);
    }

    public void readFrom(JceInputStream _is)
    {
        // The static one-element list is built once and serves as the element-type template for
        // decoding tag 0.
        if(vecProductInfosCache == null)
        {
            vecProductInfosCache = new ArrayList<ProductInfo>();
            vecProductInfosCache.add(new ProductInfo());
        }
        vecProductInfos = (ArrayList<ProductInfo>)_is.read(vecProductInfosCache, 0, false);
    }

    public ArrayList<ProductInfo> vecProductInfos;
    static ArrayList<ProductInfo> vecProductInfosCache;
}
