/*
 * Holds one promote-link test entry tied to an advert and an orientPackageId: the link and its
 * name, the material ids, a status with a rejection reason, a link type, a start and end time and
 * a weight. It is a plain holder on top of BaseDto; no getter or setter checks or converts a
 * value.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.promotetest;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

/**
 * 推广链接测试
 */
public class AdvertPromoteTestDto extends BaseDto {

    /**
     * Fixed so serialized instances keep the same class version id when compatible fields are
     * added.
     */
    private static final long serialVersionUID = 4495104563533960093L;

    /**
     * 广告id
     */
    private Long advertId;

    /**
     * 定向包id
     */
    private Long orientPackageId;

    /**
     * 推广链接
     */
    private String promoteUrl;

    /**
     * 推广名称
     */
    private String promoteName;

    /**
     * 素材id
     */
    private String materialIds;

    /**
     * 状态
     */
    private Integer status;

    /**
     * 拒绝原因
     */
    private String rejectReason;

    /**
     * 链接类型
     */
    private Integer urlType;

    /**
     * 开始时间
     */
    private String startDateStr;

    /**
     * 结束时间
     */
    private String endDateStr;

    /**
     * 权重
     */
    private Double weight;

    public Long getOrientPackageId() {
        return orientPackageId;
    }

    public void setOrientPackageId(Long orientPackageId) {
        this.orientPackageId = orientPackageId;
    }

    public String getPromoteName() {
        return promoteName;
    }

    public void setPromoteName(String promoteName) {
        this.promoteName = promoteName;
    }

    public Integer getUrlType() {
        return urlType;
    }

    public void setUrlType(Integer urlType) {
        this.urlType = urlType;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(Long advertId) {
        this.advertId = advertId;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }

    public String getMaterialIds() {
        return materialIds;
    }

    /**
     * Several ids travel in one String; this class neither splits nor checks them, so their format
     * is settled by whoever fills and reads it.
     */
    public void setMaterialIds(String materialIds) {
        this.materialIds = materialIds;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Stored as given; the status codes and their link to rejectReason are not checked here.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    /**
     * The times stay raw text with no parsing or ordering check, so an end before the start is
     * stored as is.
     */
    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public Double getWeight() {
        return weight;
    }

    /**
     * The weight may be null when unset, and no range is enforced.
     */
    public void setWeight(Double weight) {
        this.weight = weight;
    }
}
