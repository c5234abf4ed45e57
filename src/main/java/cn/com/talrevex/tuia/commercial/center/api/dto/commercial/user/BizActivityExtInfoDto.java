/*
 * Groups an ad video click count, the nested special incentive state and a map of per-element
 * browsing progress. It has only the default constructor, and Lombok's equals and hashCode compare
 * all three fields, including the map contents.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.user;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Map;

/**
 * 扩展参数
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class BizActivityExtInfoDto implements Serializable {

    private static final long serialVersionUID = -1946565834250029949L;

    /**
     * 广告屏视频类广告点击量
     */
    private Integer watchTimes;

    /**
     * 特殊激励活动扩展参数
     */
    private BizActivityCustomizationExtInfoDto customization;

    /**
     * 界面元素浏览进度
     */
    private Map<String,Integer> nativeMap;
}
