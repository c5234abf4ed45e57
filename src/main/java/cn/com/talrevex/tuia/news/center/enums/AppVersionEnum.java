/*
 * App version thresholds as integers; CASH_PACKET marks 1005000, the version that added cash red
 * packets.
 */
package cn.com.talrevex.tuia.news.center.enums;

public enum  AppVersionEnum {

    /**
     * 1005000版本
     * 添加现金红包功能
     */
    CASH_PACKET(1005000);

    private Integer version;

    public Integer getVersion() {
        return version;
    }

    AppVersionEnum(Integer version) {
        this.version = version;
    }
}
