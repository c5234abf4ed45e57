/*
 * Holds one promotion's figures: a visit count, a total consumption, a consumption ratio and a
 * URL, exposed through plain getters and setters whose values may be null.
 */
package cn.com.talrevex.tuia.core.biz.job.model;

public class PromoteDetailVO {
    private Long promoteVisitBig;
    private Long consumeTotal;

    /**
     * The ratio is stored as a Long, so it can only hold whole numbers.
     */
    private Long consumerRatio;
    private String promoteUrl;

    public Long getPromoteVisitBig() {
        return promoteVisitBig;
    }

    public void setPromoteVisitBig(Long promoteVisitBig) {
        this.promoteVisitBig = promoteVisitBig;
    }

    public Long getConsumeTotal() {
        return consumeTotal;
    }

    public void setConsumeTotal(Long consumeTotal) {
        this.consumeTotal = consumeTotal;
    }

    public Long getConsumerRatio() {
        return consumerRatio;
    }

    public void setConsumerRatio(Long consumerRatio) {
        this.consumerRatio = consumerRatio;
    }

    public String getPromoteUrl() {
        return promoteUrl;
    }

    public void setPromoteUrl(String promoteUrl) {
        this.promoteUrl = promoteUrl;
    }
}
