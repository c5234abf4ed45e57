/*
 * Describes one cash stage: the user's stage, the configured finance stage, its withdrawal
 * threshold and budget as Long values, plus an id and stage number. Lombok @Data generates the
 * accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.finance;

import lombok.Data;

import java.io.Serializable;

@Data
public class PrettyCashStageDto implements Serializable {

    private static final long serialVersionUID = -5634895343473540976L;

    /**
     * 用户当前所在阶段
     */
    private Integer stage;

    /**
     * 财务配置阶段
     */
    private Integer financeStage;

    /**
     * 阶段提现门槛
     */
    private Long withdrawThreshold;

    /**
     * 阶段预算
     */
    private Long budget;

    /**
     * 阶段id
     */
    private Long id;

    /**
     * 阶段编号
     */
    private Integer stageNo;
}
