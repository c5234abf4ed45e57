/*
 * Holds two lists of integer results, one for the previous round and one for the current history.
 * Setters store the given list reference without copying it, so later changes by the caller are
 * visible through the getters.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 投注游戏历史结果
 */
public class BetGameHistoryDto implements Serializable {
    private static final long serialVersionUID = -4549365197352461592L;
    /**
     * 上一轮结果
     */
    private List<Integer> lastResult;
    /**
     * 当前历史结果
     */
    private List<Integer> nowResult;

    public List<Integer> getLastResult() {
        return lastResult;
    }

    public void setLastResult(List<Integer> lastResult) {
        this.lastResult = lastResult;
    }

    public List<Integer> getNowResult() {
        return nowResult;
    }

    public void setNowResult(List<Integer> nowResult) {
        this.nowResult = nowResult;
    }
}
