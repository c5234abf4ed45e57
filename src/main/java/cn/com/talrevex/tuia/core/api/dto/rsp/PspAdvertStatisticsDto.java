/*
 * Holds the counts for an advert plan statistics summary: rejected and pending reviews, running
 * plans, the total plan count, and plans close to their end date. It implements Serializable
 * directly and does not extend BaseDto.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp;

import java.io.Serializable;

public class PspAdvertStatisticsDto implements Serializable {
    /**
     * Explicit version id, so the serialized form keeps its identity across compatible changes.
     */
    private static final long serialVersionUID = -1918734830184606621L;
    private int checkRefuse;//未通过，创意+推荐语
    private int checkIng;   //审核中,创意+推荐语
    private int validIng;  //进行中,已被激活的推广计划
    private int advertCount;  //推广计划总数
    private int abate;//即将结束，5天内即将到截止日期的广告计划

    /**
     * All counts are primitive ints that read 0 until set, so a real zero cannot be told apart
     * from a count that was never filled.
     */
    public int getAbate() {
        return abate;
    }

    public void setAbate(int abate) {
        this.abate = abate;
    }

    public int getCheckRefuse() {
        return checkRefuse;
    }

    public void setCheckRefuse(int checkRefuse) {
        this.checkRefuse = checkRefuse;
    }

    public int getCheckIng() {
        return checkIng;
    }

    public void setCheckIng(int checkIng) {
        this.checkIng = checkIng;
    }

    public int getValidIng() {
        return validIng;
    }

    public void setValidIng(int validIng) {
        this.validIng = validIng;
    }

    public int getAdvertCount() {
        return advertCount;
    }

    public void setAdvertCount(int advertCount) {
        this.advertCount = advertCount;
    }
}
