/*
 * Integer codes 0 to 6 for client platform kinds, with 0 as unknown.
 */
package MTT;

/**
 * Unlike most of the code classes here, this one is not Serializable.
 */
public final class E_READBUSS {
   public static final int _E_ANDROID = 3;
   public static final int _E_APAD = 6;
   public static final int _E_IPAD = 5;
   public static final int _E_IPOHNE = 4;
   public static final int _E_LIGHT = 1;
   public static final int _E_RIL = 2;
   public static final int _E_UNKNOW = 0;
}
