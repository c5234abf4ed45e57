/*
 * Describes one phone model in a phone library: name, type, level, traffic rank, traffic share and
 * brand in two forms. It is a serializable bean with no checks between fields.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

/**
 * @Description: 手机库Dto
 */

public class PhoneLibraryDto implements Serializable {
    /**
     * Fixed, so serialized instances stay readable after edits to this class as long as this value
     * is kept.
     */
    private static final long serialVersionUID = -309428826580123236L;

    /**
     * A boxed Long, so a record that has not been stored yet can carry null here.
     */
    private Long id;

    /**
     * 手机名称
     */
    private String phoneName;

    /**
     * 手机类型
     */
    private String phoneType;

    /**
     * 手机等级
     */
    private String phoneLevel;

    /**
     * 流量排名
     */
    private Long trafficRank;

    /**
     * 流量占比
     */
    private String proportion;

    /**
     * 手机品牌
     */
    private String phoneBrand;

    /**
     * 手机品牌中文名称
     */
    private String phoneBrandCn;

    /**
     * Accessors are plain pass-throughs. Null and empty strings are stored unchanged.
     */
    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getPhoneBrandCn() {
        return phoneBrandCn;
    }

    public void setPhoneBrandCn(String phoneBrandCn) {
        this.phoneBrandCn = phoneBrandCn;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public String getPhoneLevel() {
        return phoneLevel;
    }

    public void setPhoneLevel(String phoneLevel) {
        this.phoneLevel = phoneLevel;
    }

    public Long getTrafficRank() {
        return trafficRank;
    }

    public void setTrafficRank(Long trafficRank) {
        this.trafficRank = trafficRank;
    }

    public String getProportion() {
        return proportion;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }
}
