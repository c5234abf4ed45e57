/*
 * Maps each ad-exchange channel's numeric code to a short string name, and resolves a code back to
 * its constant by scanning the constants in declaration order.
 */
package cn.com.talrevex.tuia.adx.proxy.service.api.constant;

import java.util.Objects;
import java.util.stream.Stream;

public enum AdxTypeEnum {
    /**
     * 2345导航adx
     */
    NAVIGATION(8, "2345"),
    /**
     * 爱奇艺adx
     */
    IQIYI(12, "iqiyi"),
    /**
     * 美树adx
     */
    MEI_SHU(16, "meishu"),
    /**
     * 搜狐视频adx
     */
    SOHU(27, "sohu"),
    /**
     * 爱奇艺App首页adx
     */
    IQIYI_MAIN(30, "iqiyi_main"),
    /**
     * 芒果pdb
     */
    MG_PDB(31, "mongo_pdb"),

    /**
     * 芒果tv
     */
    MONGO_TV(14, "mongo_tv"),
    /**
     * 百度视频
     */
    BAIDU_VIDEO(5, "baidushipin"),
    /**
     * 快手直投adx
     */
    KUAI_SHOU(36, "kuaishou"),
    /**
     * 优酷adx
     */
    YOUKU(40, "youku"),

    /**
     * OPPO
     */
    OPPO(11, "OPPO"),

    /**
     * 喜马拉雅
     */
    XIMALAYA(37, "xmly"),


    /**
     * 快手磁力广告
     */
    KUAI_SHOU_MASTER(49, "ks_master"),
    /**
     * 问卷星
     */
    WENJUAN_APP(264, "wenjuan_app"),
    /**
     * 问卷星
     */
    WENJUAN_H5(242, "wenjuan_h5"),
    /**
     * 美团
     */
    MEITUAN(46, "meituan"),
    /**
     * 快手磁力广告(新SDK)
     */
    KUAI_SHOU_MASTER2(74, "ks_master2"),
    ;

    /**
     * Not final, so setCode can change it at runtime, and getByCode compares against whatever
     * value it holds at call time.
     */
    int code;

    String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    AdxTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Scans values() linearly and returns the first constant whose code matches, otherwise null;
     * for example 12 yields IQIYI and 99 yields null. The current codes are all distinct, so scan
     * order does not change the result.
     */
    public static AdxTypeEnum getByCode(int code) {
        return Objects.isNull(code) ? null : Stream.of(AdxTypeEnum.values()).filter(item -> Objects.equals(item.getCode(), code)).findFirst().orElse(null);
    }
}
