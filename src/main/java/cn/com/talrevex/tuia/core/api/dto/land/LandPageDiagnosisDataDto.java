/*
 * Load-time, white-screen-time and size figures for one landing page, held as BigDecimal values
 * and tied to the page by pageId, with the record id kept in the inherited BaseDto.
 */
package cn.com.talrevex.tuia.core.api.dto.land;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

import java.math.BigDecimal;

public class LandPageDiagnosisDataDto extends BaseDto {
    private long pageId;
    private BigDecimal whiteScreenTime;
    private BigDecimal pageSize;
    private BigDecimal loadTime;

    /**
     * Leaves pageId at 0 and the three measurements null until the setters fill them.
     */
    public LandPageDiagnosisDataDto() {
    }

    /**
     * Also assigns the id inherited from BaseDto, so a single call builds a complete record
     * without a separate id setter.
     */
    public LandPageDiagnosisDataDto(long id, long pageId, BigDecimal whiteScreenTime, BigDecimal pageSize, BigDecimal loadTime) {
        this.id = id;
        this.pageId = pageId;
        this.whiteScreenTime = whiteScreenTime;
        this.pageSize = pageSize;
        this.loadTime = loadTime;
    }

    public long getPageId() {
        return pageId;
    }

    public void setPageId(long pageId) {
        this.pageId = pageId;
    }

    public BigDecimal getWhiteScreenTime() {
        return whiteScreenTime;
    }

    public void setWhiteScreenTime(BigDecimal whiteScreenTime) {
        this.whiteScreenTime = whiteScreenTime;
    }

    public BigDecimal getPageSize() {
        return pageSize;
    }

    public void setPageSize(BigDecimal pageSize) {
        this.pageSize = pageSize;
    }

    public BigDecimal getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(BigDecimal loadTime) {
        this.loadTime = loadTime;
    }
}
