/*
 * Serializable holder for stock figures: a first-created flag, a total amount, and three maps
 * keyed by Integer that hold per-item stock, coefficients and first-of-day flags. Each setter
 * stores the map reference it receives, so later changes made by the caller show through.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.plant;

import java.io.Serializable;
import java.util.Map;

public class StockLimitDto implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 445819402118999884L;

    /**
     * 是否刚生成这个种子的库存
     */
    private Boolean isFirst;

    /**
     * 总库存
     */
    private Integer stockAmount;

    /**
     * 各道具的库存对应的map
     */
    private Map<Integer, Integer> stockMap;

    /**
     * 库存系数对应的map
     */
    private Map<Integer, Double> coeffMap;

    /**
     * 是否是当天第一次
     */
    private Map<Integer, Boolean> firstMap;



    /**
     * Because the getter is named getIsFirst, bean-style property lookup sees a property named
     * isFirst, not first.
     */
    public Boolean getIsFirst() {
        return isFirst;
    }

    /**
     * The parameter name differs from the field name, so the plain assignment needs no this
     * prefix.
     */
    public void setIsFirst(Boolean first) {
        isFirst = first;
    }

    public Integer getStockAmount() {
        return stockAmount;
    }

    public void setStockAmount(Integer stockAmount) {
        this.stockAmount = stockAmount;
    }

    public Map<Integer, Integer> getStockMap() {
        return stockMap;
    }

    /**
     * Keeps the given reference as is, with no copy and no null check.
     */
    public void setStockMap(Map<Integer, Integer> stockMap) {
        this.stockMap = stockMap;
    }

    public Map<Integer, Boolean> getFirstMap() {
        return firstMap;
    }

    public void setFirstMap(Map<Integer, Boolean> firstMap) {
        this.firstMap = firstMap;
    }

    /**
     * The getter returns the live map, so a caller that edits it changes this DTO's coefficients.
     */
    public Map<Integer, Double> getCoeffMap() {
        return coeffMap;
    }

    public void setCoeffMap(Map<Integer, Double> coeffMap) {
        this.coeffMap = coeffMap;
    }
}
