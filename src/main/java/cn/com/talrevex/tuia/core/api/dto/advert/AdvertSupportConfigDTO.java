/*
 * Carries one industry-level support configuration as it is read back, including its creation and
 * modification times. It holds two daily caps, one per media and one in total, where -1 means no
 * limit. It also holds a bid range from priceStart to priceEnd. Plain getters and setters expose
 * every field. The Swagger annotations only describe the fields for generated API docs and play no
 * part in validation.
 */
package cn.com.talrevex.tuia.core.api.dto.advert;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AdvertSupportConfigDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Public static constant holding the Chinese word for "other", so it can be referenced without
     * an instance of the DTO.
     */
    public final static String DEFAULT_OTHERS = "其他";

    @ApiModelProperty(value = "", example = "")
    private Long id;

    @ApiModelProperty(value = "综合行业名称(新行业)", example = "")
    private String newTrade;

    /**
     * A value of -1 lifts the per-media daily cap; this class passes any other number through
     * without checking its range.
     */
    @ApiModelProperty(value = "每日单媒体上限，-1不限", example = "")
    private Integer upperDayMedia;

    /**
     * A value of -1 lifts the total daily support-coin cap; as with the per-media cap, the class
     * itself enforces nothing.
     */
    @ApiModelProperty(value = "总扶持发币上限，-1不限", example = "")
    private Integer upperDaySum;

    /**
     * BigDecimal keeps the bid bounds as exact decimals, so a value such as 0.1 survives
     * unchanged; the class does not itself compare priceStart with priceEnd.
     */
    @ApiModelProperty(value = "出价扶持低值", example = "")
    private BigDecimal priceStart;

    @ApiModelProperty(value = "出价扶持高值", example = "")
    private BigDecimal priceEnd;

    @ApiModelProperty(value = "创建时间", example = "")
    private Date gmtCreate;

    @ApiModelProperty(value = "修改时间", example = "")
    private Date gmtModified;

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
    public Date getGmtCreate() {
        return gmtCreate;
    }
    public Date getGmtModified() {
        return gmtModified;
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
    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }
    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

}
