/*
 * Pairs a user's interest strings with a nested map of similar-trade records, filled through the
 * constructor or setters.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.dataobject.AdvertSimilarTradeDO;

import java.util.List;
import java.util.Map;

public class ConsumeInterestInfo {

    private List<String> userInterest;

    /**
     * The outer map is keyed by Long and the inner map by Integer, and each inner key leads to a
     * list. For ordinary maps, get returns null for a missing outer key, so a chained call such as
     * get(id).get(k) throws NullPointerException unless the outer result is checked first.
     */
    private Map<Long, Map<Integer, List<AdvertSimilarTradeDO>>> advertSimilarTradeMap;

    public ConsumeInterestInfo() {
    }

    /**
     * Stores both arguments as given, with no copy and no null check.
     */
    public ConsumeInterestInfo(List<String> userInterest, Map<Long, Map<Integer, List<AdvertSimilarTradeDO>>> advertSimilarTradeMap) {
        this.userInterest = userInterest;
        this.advertSimilarTradeMap = advertSimilarTradeMap;
    }

    public List<String> getUserInterest() {
        return userInterest;
    }

    public void setUserInterest(List<String> userInterest) {
        this.userInterest = userInterest;
    }

    public Map<Long, Map<Integer, List<AdvertSimilarTradeDO>>> getAdvertSimilarTradeMap() {
        return advertSimilarTradeMap;
    }

    public void setAdvertSimilarTradeMap(Map<Long, Map<Integer, List<AdvertSimilarTradeDO>>> advertSimilarTradeMap) {
        this.advertSimilarTradeMap = advertSimilarTradeMap;
    }

}
