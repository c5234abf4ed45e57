/*
 * Maps a comparison symbol, ">" or "<", to a LogicDataCaler that tests data against a threshold
 * with compareTo; a static map built once from all constants serves lookups by symbol.
 */
package cn.com.talrevex.tuia.domain.enums;

import cn.com.talrevex.tuia.domain.model.LogicDataCaler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum LowNeedsCalTypeEnum {
    /**
     * Both tests are strict, so data equal to the threshold, such as 5 against 5, passes neither.
     */
    BIGGER(">", (data, threshold)->{
        return data.compareTo(threshold) > 0;
    }),
    SMALLER("<",(data, threshold)->{
        return data.compareTo(threshold) < 0;
    }),
    ;
    private static final Map<String, LogicDataCaler> logicDataCalerMap;
    static{
        logicDataCalerMap = new ConcurrentHashMap<>();
        for (LowNeedsCalTypeEnum value : LowNeedsCalTypeEnum.values()) {
            logicDataCalerMap.put(value.getCalName(),value.getLogicDataCaler());
        }
    }
    public static LogicDataCaler getLogicDataCalerByName(String name){
        // Null is rejected up front because ConcurrentHashMap.get throws on a null key; an unknown
        // symbol still yields null.
        if (null == name){
            return null;
        }
        return logicDataCalerMap.get(name);
    }

    private String calName;
    private LogicDataCaler logicDataCaler;

    LowNeedsCalTypeEnum(String calName, LogicDataCaler logicDataCaler) {
        this.calName = calName;
        this.logicDataCaler = logicDataCaler;
    }

    public String getCalName() {
        return calName;
    }

    public void setCalName(String calName) {
        this.calName = calName;
    }

    public LogicDataCaler getLogicDataCaler() {
        return logicDataCaler;
    }

    public void setLogicDataCaler(LogicDataCaler logicDataCaler) {
        this.logicDataCaler = logicDataCaler;
    }
}
