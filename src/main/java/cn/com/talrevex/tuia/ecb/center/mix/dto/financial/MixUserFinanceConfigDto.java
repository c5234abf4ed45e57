/*
 * Maps a user-code range to a list of stage configuration ids rather than embedded stage objects,
 * with Lombok @Data supplying the accessors.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.financial;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 用户阶段配置
 */
@Data
public class MixUserFinanceConfigDto implements Serializable {

    private static final long serialVersionUID = -6605660421880948916L;

    private Integer minUserCode;

    private Integer maxUserCode;


    private List<Long>  stageConfigIds;

}
