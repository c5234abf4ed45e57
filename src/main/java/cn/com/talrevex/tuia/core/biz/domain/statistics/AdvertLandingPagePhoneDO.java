/*
 * Result row for phone-model landing-page statistics, adding a phone level string to the inherited
 * base fields.
 */
package cn.com.talrevex.tuia.core.biz.domain.statistics;

/**
 * 广告落地页手机机型转化数据（包含手机级别）数据返回模型
 *
 */

public class AdvertLandingPagePhoneDO extends AdvertLandingPageBaseDO {


    /**
     * 手机级别
     */
    private String phoneLevel;

    public String getPhoneLevel() {
        return phoneLevel;
    }

    public void setPhoneLevel(String phoneLevel) {
        this.phoneLevel = phoneLevel;
    }
}
