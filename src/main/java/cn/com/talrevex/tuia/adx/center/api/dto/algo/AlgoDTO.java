/*
 * Describes one algorithm release with its type, sampling rates, lifecycle status and publish
 * time. Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.ssp.center.api.dto.BaseDto;
import lombok.Data;

import java.util.Date;

@Data
public class AlgoDTO extends BaseDto {

    /**
     * A fixed serialization id keeps serialized instances compatible after changes that leave the
     * fields readable.
     */
    private static final long serialVersionUID = -7785020844990605418L;
    /** 算法名称 */
    private String algoName;
    /** 算法版本号 */
    private String algoVersion;
    /** 算法分类：回传更新算法，算法版本 */
    private String algoType;
    /** 操作人 */
    private String operatorName;
    /** 备注信息 */
    private String remark;
    /** 算法唯一应用抽样率 */
    private Integer algoOnlySub;
    /** 算法优先应用抽样率 */
    private Integer algoPrioritySub;
    /** 算法状态 0:未测试，1:测试中，2:已上线 */
    private Integer algoStatus;
    /** 算法上线时间 */
    private Date publishTime;
}
