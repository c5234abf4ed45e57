/*
 * Carries one landing-page diagnosis for a plan: its id, its URL, and two timing values. It can be
 * filled through the four-argument constructor, or through the no-argument constructor followed by
 * the setters.
 */
package cn.com.talrevex.tuia.core.biz.domain.land.diagnosis;

import java.math.BigDecimal;

/**
 * Description: 落地页诊断结果
 */
public class LandPageDiagnosisResult {
    // 计划ID
    private long advertId;
    // URL链接
    private String url;
    // 白屏时间
    private BigDecimal whiteScreenTime;
    // 平均加载时间
    private BigDecimal avgLoadTime;

    /**
     * Leaves advertId at 0 and the other three fields null until their setters run.
     */
    public LandPageDiagnosisResult() {

    }

    public LandPageDiagnosisResult(long advertId, String url, BigDecimal whiteScreenTime, BigDecimal avgLoadTime) {
        this.advertId = advertId;
        this.url = url;
        this.whiteScreenTime = whiteScreenTime;
        this.avgLoadTime = avgLoadTime;
    }

    /**
     * advertId is a primitive long, so it can never be null. An unset instance reports 0.
     */
    public long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(long advertId) {
        this.advertId = advertId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Timing values are BigDecimal, so compare them with compareTo rather than equals when their
     * scales may differ, as in 1.0 against 1.00.
     */
    public BigDecimal getWhiteScreenTime() {
        return whiteScreenTime;
    }

    public void setWhiteScreenTime(BigDecimal whiteScreenTime) {
        this.whiteScreenTime = whiteScreenTime;
    }

    public BigDecimal getAvgLoadTime() {
        return avgLoadTime;
    }

    public void setAvgLoadTime(BigDecimal avgLoadTime) {
        this.avgLoadTime = avgLoadTime;
    }
}
