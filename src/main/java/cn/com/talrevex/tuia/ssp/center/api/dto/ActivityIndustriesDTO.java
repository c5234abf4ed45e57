/*
 * Serializable holder pairing an activity id with two industry strings, one direct and one shield,
 * set and read through plain accessors.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import java.io.Serializable;

public class ActivityIndustriesDTO implements Serializable {
    private Long activityId;
    private String directIndustries;
    private String shieldIndustries;

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getDirectIndustries() {
        return directIndustries;
    }

    public void setDirectIndustries(String directIndustries) {
        this.directIndustries = directIndustries;
    }

    public String getShieldIndustries() {
        return shieldIndustries;
    }

    public void setShieldIndustries(String shieldIndustries) {
        this.shieldIndustries = shieldIndustries;
    }

    @Override
    public String toString() {
        // Puts both strings in single quotes. With activityId 5, directIndustries "a" and
        // shieldIndustries unset, it returns ActivityIndustriesDTO{activityId=5,
        // directIndustries='a', shieldIndustries='null'}.
        return "ActivityIndustriesDTO{" +
                "activityId=" + activityId +
                ", directIndustries='" + directIndustries + '\'' +
                ", shieldIndustries='" + shieldIndustries + '\'' +
                '}';
    }
}
