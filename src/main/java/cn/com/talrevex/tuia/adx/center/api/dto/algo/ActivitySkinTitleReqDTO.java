/*
 * Carries the filter fields for querying activity landing-page skin titles, with paging inherited
 * from ReqPageQuery. Lombok @Data generates the getters, setters, equals, hashCode and toString
 * over the fields declared here.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.adx.center.api.req.ReqPageQuery;
import lombok.Data;

import java.util.List;

/**
 * @Description
 * 活动落地页 皮肤标题查询实体
 */
@Data
public class ActivitySkinTitleReqDTO extends ReqPageQuery {
    private static final long serialVersionUID = -1813781093417287027L;
    // 是否前台搜索
    public static Integer ACTIVITY_SEARCH_FLAG = 1;

    private Long id;

    /**
     * A list of ids kept beside the single id field. Nothing here checks that the two agree.
     */
    private List<Long> ids;

    private Integer titleType;

    private String titleContent;

    private String titleContentLength;

    private Long titleTagId;

    private String titleTagName;

    private Integer titleCountOrder;

    private Integer isDeleted;

    // 是否前台搜索，0：不是；1：是
    private Integer isActivitySearch;

    // 皮肤的类型
    private String skinType;

    // 第一标题id
    private Long titleFirstId;

    // 是否指向皮肤标题
    private Integer isOrientSkin;

    // 标题截断数字
    private Integer titleFontCutNum;

    // 竞品的文案
    private Integer isDynamics;
}
