/*
 * Holds one preferred material record with the same fields as the favorite response, including
 * tags, enable flag, exposure count and CTR; Lombok generates the accessors, a toString, and
 * equals/hashCode over every field.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class RspMaterialPreferred implements Serializable {

    /**
     * Keep this id unchanged so that instances serialized earlier still deserialize.
     */
    private static final long serialVersionUID = 4050126256217628277L;

    private Long id;

    /**
     * 标题
     */
    private String title;

    /**
     * 内容
     */
    private String content;

    /**
     * 标签列表
     */
    private List<String> tagTitles;

    /**
     * 1代表启用，0代表停用
     */
    private Integer enableStatus;
    /**
     * 设计者
     */
    private String designer;
    /**
     * 图片地址
     */
    private String pictureVal;
    /**
     * 创建时间
     */
    private Date gmtCreate;

    private Long exposeCount;

    /**
     * ctr
     */
    private Double ctr;

    private Integer slotNum;

    private Integer favoriteStatus;

    private Long msId;

    private String msName;

}
