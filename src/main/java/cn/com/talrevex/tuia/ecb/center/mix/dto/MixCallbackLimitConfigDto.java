/*
 * Holds three Integer-to-Integer maps for callback limits, each stored and returned by reference,
 * with no checks on keys or values.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto;

import java.io.Serializable;
import java.util.Map;

public class MixCallbackLimitConfigDto implements Serializable {
    private static final long serialVersionUID = -2713315630469590557L;
    //回调收入类型配置
    private Map<Integer,Integer> income;
    //收入类型阈值配置
    private Map<Integer,Integer> incomeLimit;
    //回调黑名单时长配置
    private Map<Integer,Integer> callbackDuration;

    /**
     * A key missing from one of these maps yields null from Map.get, so a caller unboxing that
     * result into an int gets a NullPointerException.
     */
    public Map<Integer, Integer> getIncome() {
        return income;
    }

    public void setIncome(Map<Integer, Integer> income) {
        this.income = income;
    }

    public Map<Integer, Integer> getIncomeLimit() {
        return incomeLimit;
    }

    public void setIncomeLimit(Map<Integer, Integer> incomeLimit) {
        this.incomeLimit = incomeLimit;
    }

    public Map<Integer, Integer> getCallbackDuration() {
        return callbackDuration;
    }

    public void setCallbackDuration(Map<Integer, Integer> callbackDuration) {
        this.callbackDuration = callbackDuration;
    }

}
