/*
 * String codes for the device identifier kinds DEVICE, IMEI, IDFA and OAID, numbered "0" to "3".
 */
package cn.com.talrevex.tuia.ipua.api.constant;

public class IpuaPoolConstant {
    public  static String DEVICE = "0";
    public static String IMEI = "1";
    public static String IDFA = "2";
    public static String OAID = "3";
}
