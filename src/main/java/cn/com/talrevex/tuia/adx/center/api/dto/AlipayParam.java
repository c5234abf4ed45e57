/*
 * Wraps a sorted string map of named parameters and turns it into one JSON object string. Callers
 * fill the map through setParam, usually with the key constants declared here, then call
 * getJsonString to produce the body. getBizContent returns the live map, so edits made through it
 * show up in later getJsonString output.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * The constants are plain strings. Nothing in this class ties a value constant to its key, so the
 * caller chooses the pairing at setParam time, e.g. setParam(PRODUCT_CODE,
 * PRODUCT_CODE_STD_RED_PACKET).
 */
public class AlipayParam implements Serializable {
    private static final long serialVersionUID = 8009204875516006185L;

    public static final String OUT_BIZ_NO = "out_biz_no";
    public static final String PAYEE_ACCOUNT = "payee_account";
    public static final String AMOUNT = "amount";
    public static final String PAYER_SHOW_NAME = "payer_show_name";
    public static final String PAYEE_REAL_NAME = "payee_real_name";
    public static final String TRANS_AMOUNT = "trans_amount";
    public static final String PRODUCT_CODE = "product_code";
    //支付帐号直接转帐
    public static final String PRODUCT_CODE_TRANS_ACCOUNT_NO_PWD = "TRANS_ACCOUNT_NO_PWD";
    public static final String PRODUCT_CODE_STD_RED_PACKET = "STD_RED_PACKET";
    public static final String ORDER_TITLE = "order_title";
    public static final String PAYEE_INFO = "payee_info";
    public static final String IDENTITY = "identity";
    public static final String IDENTITY_TYPE = "identity_type";
    public static final String IDENTITY_TYPE_ALIPAY_USER_ID = "ALIPAY_USER_ID";
    public static final String IDENTITY_TYPE_ALIPAY_LOGON_ID = "ALIPAY_LOGON_ID";
    public static final String NAME = "name";
    public static final String REMARK = "remark";
    public static final String BUSINESS_PARAMS = "business_params";
    public static final String BIZ_SCENE = "biz_scene";
    public static final String BIZ_SCENE_DIRECT_TRANSFER = "DIRECT_TRANSFER";


    /**
     * TreeMap keeps keys in natural order, so the JSON key order does not depend on insertion
     * order. A null key throws NullPointerException in both put and get.
     */
    private Map<String, String> bizContent = new TreeMap<>();

    public AlipayParam() {
    }

    public Map<String, String> getBizContent() {
        return this.bizContent;
    }

    /**
     * Values are Strings, so a nested object passed in, such as one for PAYEE_INFO, must already
     * be JSON text and is emitted as a quoted string.
     */
    public String getJsonString (){
        return JSONObject.toJSONString(this.bizContent);
    }

    /**
     * A second call with the same key replaces the earlier value rather than adding to it.
     */
    public void setParam(String key, String value) {
        bizContent.put(key, value);
    }

    public String getParam(String key) {
        return bizContent.get(key);
    }
}
