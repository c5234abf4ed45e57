/*
 * Landing page statistics row extended with a phone value level held as a string.
 */
package cn.com.talrevex.tuia.core.api.dto.statistics;

public class AdvertLandingPagePhoneDto extends AdvertLandingPageBaseDto {

    private static final long serialVersionUID = -7253080365932842951L;
    /**
     * 价值等级
     */
    private String phoneLevel;

    public String getPhoneLevel() {
        return phoneLevel;
    }

    public void setPhoneLevel(String phoneLevel) {
        this.phoneLevel = phoneLevel;
    }
}
