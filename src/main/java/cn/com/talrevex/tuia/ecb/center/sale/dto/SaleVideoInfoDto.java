/*
 * Holds one video's id, name, order and last-video flag, plus separate lists of clear and fuzzy
 * source strings; Lombok @Data generates accessors, equals, hashCode and toString from all fields.
 */
package cn.com.talrevex.tuia.ecb.center.sale.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 虚拟商品视频信息Dto
 *
 */
@Data
public class SaleVideoInfoDto implements Serializable{
    /**
     * Fixed serialization id; changing it makes Java serialization reject data written with the
     * old value.
     */
    private static final long serialVersionUID = 7990462351964843373L;

    /**
     * 视频id
     */
    private Long videoId;

    /**
     * 清晰视频列表
     */
    private List<String> clearVideoSrc;

    /**
     * 模糊视频列表
     */
    private List<String> fuzzyVideoSrc;

    /**
     * 视频名称
     */
    private String videoName;

    /**
     * 排序
     */
    private Integer order;

    /**
     * 是否是最后一个视频
     */
    private Boolean lastVideoFlag;
}
