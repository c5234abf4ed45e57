/*
 * Holds what a lucky-draw page shows: the winner list, the coin cost, the coin name and a flag for
 * a pop-up layer. The setters store the references as given, so the caller and this object share
 * the same winner list.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.luckydraw;

import java.io.Serializable;
import java.util.List;

/**
 * 商业化抽奖活动信息展示Dto
 *
 */
public class CommercialLuckyDrawInfoDto implements Serializable {

    private static final long serialVersionUID = -6574728806474578912L;

    /**
     * 中奖名单
     *
     */
    private List<CommercialUserLuckyDrawInfoDto> winningList;

    /**
     * 需要的金币
     *
     */
    private Integer costCoin;

    /**
     * 金币名称
     *
     */
    private String coinName;

    /**
     * 是否需要弹层
     *
     */
    private Boolean isFirstShowLayer;

    public List<CommercialUserLuckyDrawInfoDto> getWinningList() {
        return winningList;
    }

    public void setWinningList(List<CommercialUserLuckyDrawInfoDto> winningList) {
        this.winningList = winningList;
    }

    public Integer getCostCoin() {
        return costCoin;
    }

    public void setCostCoin(Integer costCoin) {
        this.costCoin = costCoin;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    /**
     * Bean introspection reads this pair as the property firstShowLayer rather than
     * isFirstShowLayer, so tools that go through accessors use that name.
     */
    public Boolean getFirstShowLayer() {
        return isFirstShowLayer;
    }

    public void setFirstShowLayer(Boolean firstShowLayer) {
        isFirstShowLayer = firstShowLayer;
    }
}
