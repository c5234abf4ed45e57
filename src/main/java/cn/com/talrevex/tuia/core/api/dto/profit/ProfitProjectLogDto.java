/*
 * Serializable project profit log entry. Because of @Accessors(chain = true), Lombok setters
 * return this, so calls can be chained, as in new
 * ProfitProjectLogDto().setProjectId(id).setProfitRatio(r).
 */
package cn.com.talrevex.tuia.core.api.dto.profit;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 项目收益日志
 */
@Data
@Accessors(chain = true)
public class ProfitProjectLogDto implements Serializable {

    private static final long serialVersionUID = 3411725863066543811L;

    /**
     * 项目ID
     */
    private String projectId;
    /**
     * 项目抽佣
     */
    private BigDecimal profitRatio;
}
