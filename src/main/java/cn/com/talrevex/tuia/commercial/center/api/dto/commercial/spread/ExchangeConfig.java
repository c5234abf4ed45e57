/*
 * Holds one exchange option for a spread activity as a mutable serializable bean: a prize id with
 * two coin counts, needCoin and warnCoin, which SpreadActivityConfigDto keeps in a list. Fields
 * are stored as given, without checks, so any of them may be null.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import java.io.Serializable;

/**
 * 兑换任务配置
 */
public class ExchangeConfig implements Serializable {

    private Long prizeId;

    private Integer needCoin;

    private Integer warnCoin;

    public Long getPrizeId() {
        return prizeId;
    }

    public Integer getNeedCoin() {
        return needCoin;
    }

    public Integer getWarnCoin() {
        return warnCoin;
    }

    public void setPrizeId(Long prizeId) {
        this.prizeId = prizeId;
    }

    public void setNeedCoin(Integer needCoin) {
        this.needCoin = needCoin;
    }

    public void setWarnCoin(Integer warnCoin) {
        this.warnCoin = warnCoin;
    }

    public ExchangeConfig(Long prizeId, Integer needCoin, Integer warnCoin) {
        this.prizeId = prizeId;
        this.needCoin = needCoin;
        this.warnCoin = warnCoin;
    }

    public ExchangeConfig() {
    }
}
