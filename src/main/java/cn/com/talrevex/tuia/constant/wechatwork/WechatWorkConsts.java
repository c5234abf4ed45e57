/*
 * Holds the base URL for WeChat Work API requests as an interface constant.
 */
package cn.com.talrevex.tuia.constant.wechatwork;

public interface WechatWorkConsts {
    /**
     * 企业微信API主域名
     */
    String WECHAT_WORK_API_DOMAIN = "https://qyapi.weixin.qq.com";
}
