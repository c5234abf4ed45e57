/*
 * Maps each sortable wave-analysis column name to the getter that reads it from an
 * RpsWaveAnalysis, and turns that getter into a comparator. A caller picks a constant, then calls
 * getComparator with an order string to sort a list of records.
 */
package cn.com.talrevex.tuia.risk.center.api.constant;

import cn.com.talrevex.tuia.risk.center.api.dto.RpsWaveAnalysis;

import java.util.Comparator;
import java.util.function.Function;

/**
 * @ClassName WaveAnalysisSortField
 * @Description 波次分析排序字段
 */
public enum WaveAnalysisSortField {

    RULE_ID("ruleId", RpsWaveAnalysis::getRuleId),
    CHEAT_NUM("cheatNum", RpsWaveAnalysis::getCheatNum),
    CONT_CHEAT_NUM("contCheatNum", RpsWaveAnalysis::getContCheatNum),
    CHEAT_NUM_RATE("cheatNumRate", RpsWaveAnalysis::getCheatNumRate),
    CHEAT_CONSUME("cheatConsume", RpsWaveAnalysis::getCheatConsume),
    CONT_CHEAT_CONSUME("contCheatConsume", RpsWaveAnalysis::getContCheatConsume),
    CHEAT_CONSUME_RATE("cheatConsumeRate", RpsWaveAnalysis::getCheatConsumeRate),
    ;

    private String field;

    /**
     * The raw Comparable type lets getters with different return types share one field.
     */
    private Function<RpsWaveAnalysis, Comparable> keyExtractor;

    WaveAnalysisSortField(String field, Function<RpsWaveAnalysis, Comparable> keyExtractor) {
        this.field = field;
        this.keyExtractor = keyExtractor;
    }

    public String getField() {
        return field;
    }

    public Function<RpsWaveAnalysis, Comparable> getKeyExtractor(){
        return keyExtractor;
    }

    /**
     * Only the exact, case-sensitive string "desc" reverses the order, so "DESC", null or any
     * other value sorts ascending; a null key throws NullPointerException when compared.
     */
    public Comparator<RpsWaveAnalysis> getComparator(String order){
        Comparator<RpsWaveAnalysis> comparator = Comparator.comparing(keyExtractor);
        if("desc".equals(order)){
            comparator = comparator.reversed();
        }
        return comparator;
    }

}
