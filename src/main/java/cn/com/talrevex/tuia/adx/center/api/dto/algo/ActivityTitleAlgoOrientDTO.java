/*
 * Pairs a first title with a second title. Each side carries an id, content, tag id, copy count
 * and new flag. Lombok @Data generates the accessors.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.algo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ActivityTitleAlgoOrientDTO implements Serializable {
    /**
     * Set explicitly so Java serialization does not derive a version from the class shape, which
     * would shift whenever fields change.
     */
    private static final long serialVersionUID = 7188937359852157988L;

    /**
     * 标题id
     */
    private Long titleId;

    /**
     * 标题内容
     */
    private String titleContent;

    /**
     * 标题标签
     */
    private Long titleTagId;


    /**
     * 文案数量
     */
    private Integer titleCountNum;

    /**
     * 新增标题
     */
    private Long isNew;

    /**
     * 第二标题id
     */
    private Long secondTitleId;

    /**
     * 第二标题内容
     */
    private String secondTitleContent;

    /**
     * 第二标题标签
     */
    private Long secondTagId;


    /**
     * 第二标题文案数量
     */
    private Integer secondTitleCountNum;

    /**
     * 二级标题新增标题
     */
    private Long subIsNew;
}
