/*
 * Holds the string keys under which ad preload parameters are stored and read, such as consumer,
 * device, slot and activity ids, client ip, log extension map, load type and ADX request id.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.adx;

public class PreLoadAdvertParamConstant {

  /**
   * UA and USER_AGENT are different keys, "ua" and "userAgent", so a value stored under one is not
   * found under the other.
   */
  public static final String CONSUMER_ID = "consumerId";
  public static final String UA = "ua";
  public static final String IP = "ip";
  public static final String APP_ID = "appId";
  public static final String USER_AGENT = "userAgent";


    /**
     * 预加载广告参数
     */
    public static final String DEVICE_ID = "deviceId";

    public static final String SLOT_ID = "slotId";

    public static final String LOG_EXT_MAP = "logExtMap";

    public static final String ADX_LOAD_TYPE = "adxLoadType";

    public static final String ACTIVITY_ID = "activityId";

    /**
     * adx请求的rid
     */
    public static final String ADX_RID = "adxRid";

}
