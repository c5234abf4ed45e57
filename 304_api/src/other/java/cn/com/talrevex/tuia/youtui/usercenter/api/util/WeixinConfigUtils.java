/*
 * Static settings for WeChat Pay merchant transfers: app and merchant IDs, API key, client
 * certificate location, and the endpoints for sending a transfer and querying one. The fields are
 * public and non-final, so any caller can reassign them at runtime.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WeixinConfigUtils {
    private static final Log log= LogFactory.getLog(WeixinConfigUtils.class);
    public static String APPID = "YOUR_APPID";
    public static String MCHID="YOUR_MCHID";
    /**
     * Points to a PKCS#12 (.p12) client certificate by URL rather than a local file path.
     */
    public static String CETIFICATE_PATH = "https://files.example/lx/apiclient_cert.p12";
    public static String APIKEY = "YOUR_APIKEY";
    public static String TRANSFER_URL = "https://api.mch.weixin.qq.com/mmpaymkttransfers/promotion/transfers";
    public static String TRANSFER_INFO_URL = "https://api.mch.weixin.qq.com/mmpaymkttransfers/gettransferinfo";


}
