/*
 * Adds the fields of one advert entry to the home-page tab data from HomePageTabDataDto: the
 * advert id, name, status and type, a tips text and an SSO admin id. It has only plain getters and
 * setters, and every field is null until set.
 */
package cn.com.talrevex.tuia.core.api.dto.homepage;

/**
 * 首页广告区域数据
 */
public class AdvertTabDataDto extends HomePageTabDataDto {

    /**
     * Serialization id for this subclass; changing it stops copies serialized under the old id
     * from deserializing.
     */
    private static final long serialVersionUID = 7196284910669579789L;

    private Long advertId;
    private String advertName;
    private Integer advertStatus;
    private Long ssoAdminId;
    private String tips;


    private Integer advertType;

    public Long getSsoAdminId() {
        return ssoAdminId;
    }

    public void setSsoAdminId(Long ssoAdminId) {
        this.ssoAdminId = ssoAdminId;
    }

    /**
     * Boxed Integer with no status codes defined here; unboxing it while it is null throws
     * NullPointerException.
     */
    public Integer getAdvertStatus() {
        return advertStatus;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getAdvertName() {
        return advertName;
    }

    public void setAdvertName(String advertName) {
        this.advertName = advertName;
    }

    public void setAdvertStatus(Integer advertStatus) {
        this.advertStatus = advertStatus;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public Integer getAdvertType() {
        return advertType;
    }

    public void setAdvertType(Integer advertType) {
        this.advertType = advertType;
    }
}
