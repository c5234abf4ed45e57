/*
 * Defines WeChat Work customer service link scenes, each with a string code and a description, and
 * looks them up by code.
 */
package cn.com.talrevex.tuia.constant.wechatwork;

import java.util.Arrays;
import java.util.Optional;

/**
 * 企业微信客服链接场景
 */
public enum WechatWorkKfLinkScene {

    ACTIVITY_PUSH("PA001", "活动推送"),
    ADVERT_LAND_PAGE_PUSH("LAND_PAGE_PUSH", "落地页推送"),
    ;

    WechatWorkKfLinkScene(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private String code;
    private String desc;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Exact, case-sensitive match; a null or unknown code gives an empty Optional, since equals on
     * a non-null code returns false.
     */
    public static Optional<WechatWorkKfLinkScene> getByCode(String scene) {
        return Arrays.stream(WechatWorkKfLinkScene.values()).filter(x -> x.getCode().equals(scene)).findAny();
    }
}
