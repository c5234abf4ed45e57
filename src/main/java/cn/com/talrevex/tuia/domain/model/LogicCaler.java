/*
 * Tests one rule against a resource record. The getter extracts a number and the comparator checks
 * it against the threshold fixed at construction.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.bigdata.online.service.api.dto.ResourceDataDto;

import java.math.BigDecimal;

public class LogicCaler {
    private ResourceDataGetter dataAcpt;
    private LogicDataCaler logicCal;
    private BigDecimal threshold;
    public LogicCaler(ResourceDataGetter dataAcpt, LogicDataCaler logicCal, BigDecimal threshold) {
        this.dataAcpt = dataAcpt;
        this.logicCal = logicCal;
        this.threshold = threshold;
    }
    /**
     * Any exception from extraction or comparison, including a null collaborator, yields false. A
     * broken rule therefore counts as not met.
     */
    public Boolean doCal(ResourceDataDto resourceDataDto){
        try {
            BigDecimal data = dataAcpt.getData(resourceDataDto);
            return logicCal.cal(data, threshold);
        }catch (Exception e){
            return false;
        }
    }

}
