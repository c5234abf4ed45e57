/*
 * Carries the editable part of an industry support configuration as submitted from a form. It has
 * the same caps and bid range as AdvertSupportConfigDTO but no timestamps, so copying between the
 * two leaves gmtCreate and gmtModified to be filled elsewhere.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;

public class AdvertSupportConfigFormDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "", example = "")
    private Long id;

    @ApiModelProperty(value = "综合行业名称(新行业)", example = "")
    private String newTrade;

    /**
     * As in the read-side DTO, -1 means no per-media daily limit.
     */
    @ApiModelProperty(value = "每日单媒体上限，-1不限", example = "")
    private Integer upperDayMedia;

    /**
     * A value of -1 means no limit on total daily support coins.
     */
    @ApiModelProperty(value = "总扶持发币上限，-1不限", example = "")
    private Integer upperDaySum;

    /**
     * Bounds are BigDecimal, matching AdvertSupportConfigDTO, so copying them across loses no
     * precision.
     */
    @ApiModelProperty(value = "出价扶持低值", example = "")
    private BigDecimal priceStart;

    @ApiModelProperty(value = "出价扶持高值", example = "")
    private BigDecimal priceEnd;

    public Long getId() {
        return id;
    }
    public String getNewTrade() {
        return newTrade;
    }
    public Integer getUpperDayMedia() {
        return upperDayMedia;
    }
    public Integer getUpperDaySum() {
        return upperDaySum;
    }
    public BigDecimal getPriceStart() {
        return priceStart;
    }
    public BigDecimal getPriceEnd() {
        return priceEnd;
    }

    public void setId(Long id) {
        this.id = id;
    }
    public void setNewTrade(String newTrade) {
        this.newTrade = newTrade;
    }
    public void setUpperDayMedia(Integer upperDayMedia) {
        this.upperDayMedia = upperDayMedia;
    }
    public void setUpperDaySum(Integer upperDaySum) {
        this.upperDaySum = upperDaySum;
    }
    public void setPriceStart(BigDecimal priceStart) {
        this.priceStart = priceStart;
    }
    public void setPriceEnd(BigDecimal priceEnd) {
        this.priceEnd = priceEnd;
    }

}
