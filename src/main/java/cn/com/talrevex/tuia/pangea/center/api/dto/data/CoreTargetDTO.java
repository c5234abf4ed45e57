package cn.com.talrevex.tuia.pangea.center.api.dto.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

/**
 * @Description: 核心指标评估实体
 */
@Data
@ToString
public class CoreTargetDTO implements Serializable {

    /**
     * 评估异常指标
     */
    private String index;

    /**
     * A 组数据
     */
    @JsonProperty(value = "aData")
    private String aData;

    /**
     * B 组数据
     */
    @JsonProperty(value = "bData")
    private String bData;

    /**
     * 波动异常情况
     */
    private String undulate;
}
