/*
 * Serializable request carrying the settings for one retry run: how many rows to handle this time,
 * which retry type, and the highest retry count allowed. Every field is a boxed type, so any value
 * left unset stays null.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.req;

import java.io.Serializable;

public class RetryHttpReq implements Serializable {

    private static final long serialVersionUID = -1009795314492811132L;

    /**
     * 本次处理行数
     */
    private Integer limit;

    /**
     * 重试类型
     */
    private String bizType;

    /**
     * 最大重试次数
     */
    private Integer maxRetryCount;

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public Integer getMaxRetryCount() {
        return maxRetryCount;
    }

    public void setMaxRetryCount(Integer maxRetryCount) {
        this.maxRetryCount = maxRetryCount;
    }
}
