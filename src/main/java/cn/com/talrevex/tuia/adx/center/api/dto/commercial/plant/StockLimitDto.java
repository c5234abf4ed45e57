/*
 * Carries stock limit data: an overall first flag and stock amount, plus three maps keyed by
 * Integer that give a stock count, a coefficient and a first flag for each key.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.plant;

import java.io.Serializable;
import java.util.Map;

public class StockLimitDto implements Serializable {

    private static final long serialVersionUID = 445819402118999884L;

    /**
     * Bean tools take the property name isFirst from getIsFirst and setIsFirst, whatever the
     * setter's parameter is called.
     */
    private Boolean isFirst;

    private Integer stockAmount;

    /**
     * Maps are stored and returned by reference, so a caller that edits a returned map changes
     * this object; nothing requires the three maps to share the same keys.
     */
    private Map<Integer, Integer> stockMap;

    private Map<Integer, Double> coeffMap;

    private Map<Integer, Boolean> firstMap;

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
