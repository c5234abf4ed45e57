/*
 * Holds one title cut record: the title content, the text cut from it, font type and its name, CDN
 * address and size, flags and timestamps, plus a list of title contents. Since it extends
 * ReqPageQuery, it also carries that type's inherited fields.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import cn.com.talrevex.tuia.adx.center.api.req.ReqPageQuery;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates accessors, toString, equals and hashCode from this class's own fields. By
 * default it leaves inherited fields out of equals.
 */
@Data
public class ActivitySkinTitleCutDTO extends ReqPageQuery {

    private static final long serialVersionUID = 8578506649549761213L;
    private Long id;

    /**
     * 是否原创  1是原创 2改编
     */
    private Integer isOrigin;

    /**
     * 是否动态  1是动态 0 否
     */
    private Integer isDynamics;

    /**
     * 字库类型
     */
    private Integer fontType;

    /**
     * 字库类型名称
     */
    private String fontTypeName;

    /**
     * 标题内容
     */
    private String titleContent;

    /**
     * 切出的字
     */
    private String titleCutText;

    /**
     * CDN地址
     */
    private String cdnUrl;

    /**
     * CDN大小
     */
    private Integer cdnSizeKb;

    private Date gmtCreate;

    private Date gmtModified;

    /**
     * 是否删除 0：生效 1：删除
     */
    private Integer isDeleted;

    /**
     * 标题内容
     */
    private List<String> queryTitleContents;


}
