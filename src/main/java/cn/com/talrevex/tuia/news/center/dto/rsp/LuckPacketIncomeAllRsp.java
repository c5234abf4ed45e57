/*
 * Groups a list of LuckPacketIncomeRsp entries with two Long totals, waitGet and alreadyGet, as a
 * serializable response bean.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.dto.Response.LuckPacketIncomeRsp;

import java.io.Serializable;
import java.util.List;

public class LuckPacketIncomeAllRsp  implements Serializable {
    /**
     * Both totals are set separately from the list; nothing here computes them from its entries or
     * checks that they match.
     */
    private Long waitGet;
    private Long alreadyGet;

    /**
     * The list reference is stored and returned as given, not copied, so later changes by the
     * caller show through this object.
     */
    private List<LuckPacketIncomeRsp> luckPacketIncomeRsps;

    public Long getWaitGet() {
        return waitGet;
    }

    public void setWaitGet(Long waitGet) {
        this.waitGet = waitGet;
    }

    public Long getAlreadyGet() {
        return alreadyGet;
    }

    public void setAlreadyGet(Long alreadyGet) {
        this.alreadyGet = alreadyGet;
    }

    public List<LuckPacketIncomeRsp> getLuckPacketIncomeRsps() {
        return luckPacketIncomeRsps;
    }

    public void setLuckPacketIncomeRsps(List<LuckPacketIncomeRsp> luckPacketIncomeRsps) {
        this.luckPacketIncomeRsps = luckPacketIncomeRsps;
    }
}
