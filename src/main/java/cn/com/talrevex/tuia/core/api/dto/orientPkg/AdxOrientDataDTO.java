/*
 * Holds one targeting record linked to an orient package by orientId, with the ADX type kept as a
 * String. The targeting details in orientInfo are an opaque String that this class does not parse.
 * Unlike the sibling DTOs, it does not implement Serializable.
 */
package cn.com.talrevex.tuia.core.api.dto.orientPkg;

public class AdxOrientDataDTO {



    private Long id;
    private Long orientId;

    private String adxType;

    private String orientInfo;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrientId() {
        return orientId;
    }

    public void setOrientId(Long orientId) {
        this.orientId = orientId;
    }

    public String getAdxType() {
        return adxType;
    }

    public void setAdxType(String adxType) {
        this.adxType = adxType;
    }

    public String getOrientInfo() {
        return orientInfo;
    }

    public void setOrientInfo(String orientInfo) {
        this.orientInfo = orientInfo;
    }
}
