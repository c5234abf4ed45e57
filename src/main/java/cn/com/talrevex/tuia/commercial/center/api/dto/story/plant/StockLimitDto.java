/*
 * Holds stock limit data: a first-time flag, a total stock amount and three maps keyed by Integer.
 * The existing comments tie stockMap and firstMap to a delivery coefficient.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.story.plant;

import java.io.Serializable;
import java.util.Map;

public class StockLimitDto implements Serializable {

    private static final long serialVersionUID = 445819402118999884L;

    private Boolean isFirst;
    private Integer stockAmount;

    //某一个投放系数下的消耗金币数量
    private Map<Integer,Integer> stockMap;
    /**
     * Maps an Integer key to a Double, like the other two maps, but nothing here ties its key set
     * to theirs, so a key present in stockMap can return null from coeffMap.
     */
    private Map<Integer,Double> coeffMap;

    //某一个投放系数是否是第一次投放
    private Map<Integer,Boolean> firstMap;

    /**
     * The accessor name keeps the "is" prefix, so introspection exposes this field as the property
     * isFirst.
     */
    public Boolean getIsFirst() {
        return isFirst;
    }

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
     * Stores the caller's map reference directly, so later changes the caller makes to that map
     * show through this object.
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

    public Map<Integer, Double> getCoeffMap() {
        return coeffMap;
    }

    public void setCoeffMap(Map<Integer, Double> coeffMap) {
        this.coeffMap = coeffMap;
    }
}
