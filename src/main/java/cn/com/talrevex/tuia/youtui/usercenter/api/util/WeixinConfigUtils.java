/*
 * Holds the mini-program payment settings as public static, non-final strings, shared across
 * instances. These are the app id, the merchant number (which CertUtil also uses as the
 * certificate password), the certificate classpath resource name, the API key and two transfer
 * endpoints.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.util;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 配置类
 */
public class WeixinConfigUtils {


    private static final Log log= LogFactory.getLog(WeixinConfigUtils.class);

    // 微信小程序id
    public static String APPID = "YOUR_APP_ID";

    // 商户号
    public static String MCHID = "YOUR_MCH_ID";

    // 证书文件路径（类路径资源）
    public static String CETIFICATE_PATH ="apiclient_cert.p12";

    public static String APIKEY = "YOUR_API_KEY"; // 商户平台 API密钥

    // 微信付款
    public static String TRANSFER_URL = "https://api.mch.weixin.qq.com/mmpaymkttransfers/promotion/transfers";

    public static String TRANSFER_INFO_URL = "https://api.mch.weixin.qq.com/mmpaymkttransfers/gettransferinfo";

}
