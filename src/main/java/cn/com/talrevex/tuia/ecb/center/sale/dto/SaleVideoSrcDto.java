/*
 * Output form of one video, nesting SaleVideoSrcConfigDto groups so sources are organised first by
 * definition type, then by order number inside each group. It also carries the linked qihoItemId,
 * video and item status codes, and the current-video and last-video flags.
 */
package cn.com.talrevex.tuia.ecb.center.sale.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 视频列表输出dto
 *
 */
@Data
public class SaleVideoSrcDto implements Serializable{
    /**
     * Fixed id shared by writers and readers of serialized instances.
     */
    private static final long serialVersionUID = -5626491013501458998L;
    /**
     * 视频id
     */
    private Long videoId;

    /**
     * 视频列表
     */
    private List<SaleVideoSrcConfigDto> videoSrcList;

    /**
     * 视频名称
     */
    private String videoName;

    /**
     * 奇虎商品id
     */
    private String qihoItemId;

    /**
     * 排序
     */
    private Integer order;

    /**
     * 视频状态
     */
    private Integer videoStatus;

    /**
     * 商品状态
     */
    private Integer itemStatus;

    /**
     * 当前视频
     */
    private Boolean currentVideoFlag;

    /**
     * 是否是最后一个视频
     */
    private Boolean lastVideoFlag;
}
