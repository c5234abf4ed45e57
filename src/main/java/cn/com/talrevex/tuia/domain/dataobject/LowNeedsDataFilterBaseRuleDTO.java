package cn.com.talrevex.tuia.domain.dataobject;

import lombok.Data;

/**
 * One rule of a low-needs data filter: the data type it reads, how it compares, and the threshold.
 */
@Data
public class LowNeedsDataFilterBaseRuleDTO {

    /**
     * Name of a LowNeedsDataTypeEnum
     */
    private String dataType;

    /**
     * Name of a LowNeedsCalTypeEnum
     */
    private String calType;

    /**
     * Decimal text
     */
    private String threshold;
}
