package cn.com.talrevex.tuia.ssp.center.api.params;

import lombok.Builder;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 屏蔽策略(只有上级行业分类)入参
 */
@Data
@Builder
public class ShieldStrategyParam implements Serializable {
    /**
     * 广告位id集合
     */
    private List<Long> slotIds;

    /**
     * 屏蔽行业分类
     */
    private String shieldIndustries;

    /**
     * 屏蔽广告标签
     */
    private String advertTagNums;

    /**
     * 屏蔽推广标签
     */
    private String promoteTagNums;

    /**
     * 屏蔽素材标签
     */
    private String materialTagNums;

    /**
     * 屏蔽源位标签
     */
    private String resourceTagNums;
}
