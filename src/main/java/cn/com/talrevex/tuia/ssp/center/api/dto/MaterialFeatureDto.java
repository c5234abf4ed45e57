/*
 * Carries one material id and its tag ids, sorted into seven lists by category. Lombok @Data
 * generates accessors, equals, hashCode and toString, and a list that is never set stays null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class MaterialFeatureDto implements Serializable {
    private static final long serialVersionUID = 7362851265171456244L;
    // 素材id
    private Long id;
    // 色调
    private List<Long> hueTagList;
    // 行业
    private List<Long> industryTagList;
    // 性质
    private List<Long> natureTagList;
    // 自定义标签
    private List<Long> customTagList;
    // 玩法策略
    private List<Long> strategyTagList;
    // 引导奖励
    private List<Long> rewardTagList;
    // 图片设计
    private List<Long> designTagList;
}
