/*
 * One video source string with its order number, used as an entry of
 * SaleVideoSrcConfigDto.videoList.
 */
package cn.com.talrevex.tuia.ecb.center.sale.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 视频路径和排序的配置
 */
@Data
public class SaleVideoSrcOrderDto implements Serializable {

    private static final long serialVersionUID = -2794262757472155554L;
    /**
     * 排序号
     */
    private Integer order;

    /**
     * 视频路径
     */
    private String videoSrc;
}
