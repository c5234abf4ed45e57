/*
 * Extends FiveLuckyDto with an array of luck strings and is the result type of queryPrize.
 */
package cn.com.talrevex.tuia.ecb.center.fl.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Arrays;

@Data
public class FiveLuckyMultiDto extends FiveLuckyDto implements Serializable {

    private static final long serialVersionUID = -2194794931368923022L;
    /**
     * 福卡的列表
     */
    private String[] lucks;
}
