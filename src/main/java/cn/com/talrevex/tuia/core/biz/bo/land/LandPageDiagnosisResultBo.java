/*
 * Holds the diagnosis of one landing page URL for an advert: timing and size values as text, an
 * Integer load type, and the list of resources measured on that page. It is the element type of
 * LandPageDiagnosisBo and LandPageDiagnosisResultBoHolder, and it defines no equals, hashCode or
 * toString, so comparisons use object identity.
 */
package cn.com.talrevex.tuia.core.biz.bo.land;

import java.util.List;

public class LandPageDiagnosisResultBo {

    private Long advertId;

    private String url;

    private String whiteScreenTime;

    private String loadTime;

    /**
     * Boxed, so it stays null when the no-argument constructor is used and the setter is never
     * called.
     */
    private Integer loadType;

    private String size;

    private List<LandPageDiagnosisResourceBo> resourceList;

    public LandPageDiagnosisResultBo() {
    }

    /**
     * Arguments follow the field order; url, whiteScreenTime and loadTime are consecutive Strings,
     * so mixing them up is not caught at compile time.
     */
    public LandPageDiagnosisResultBo(Long advertId, String url, String whiteScreenTime, String loadTime, Integer loadType, String size, List<LandPageDiagnosisResourceBo> resourceList) {
        this.advertId = advertId;
        this.url = url;
        this.whiteScreenTime = whiteScreenTime;
        this.loadTime = loadTime;
        this.loadType = loadType;
        this.size = size;
        this.resourceList = resourceList;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWhiteScreenTime() {
        return whiteScreenTime;
    }

    public void setWhiteScreenTime(String whiteScreenTime) {
        this.whiteScreenTime = whiteScreenTime;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public Integer getLoadType() {
        return loadType;
    }

    public void setLoadType(Integer loadType) {
        this.loadType = loadType;
    }

    public List<LandPageDiagnosisResourceBo> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<LandPageDiagnosisResourceBo> resourceList) {
        this.resourceList = resourceList;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
