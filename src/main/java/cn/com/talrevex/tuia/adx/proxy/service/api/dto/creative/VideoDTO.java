/*
 * Describes one video asset as serializable data: its URL, file size with its unit, and its pixel
 * resolution. It also holds the cover image and its dimensions, plus the duration in seconds as a
 * BigDecimal, so fractional lengths such as 15.5 fit.
 */
package cn.com.talrevex.tuia.adx.proxy.service.api.dto.creative;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * Nothing here checks the fields marked as required, so any of them may still be null.
 */
@Data
public class VideoDTO implements Serializable {


	private static final long serialVersionUID = 7165597335226198108L;
	/**
     * 视频链接（必填）
     */
    private String videoUrl;

    /**
     * 文件大小
     */
    private Integer videoSize;

    /**
     * 大小单位，有大小必须填充，（可以使用byte、kb、mb、gb）
     */
    private String unit;

    /**
     * 视频时长(秒)必填
     */
    private BigDecimal duration;

    /**
     * 长（X）像素,必填
     */
    private Integer resolutionX;

    /**
     * 宽（Y）像素,必填
     */
    private Integer resolutionY;

    /**
     * 封面链接（必填）
     */
    private String coverUrl;

    /**
     * 封面宽度（必填）
     */
    private Integer coverWidth;

    /**
     * 封面高度（必填）
     */
    private Integer coverHeight;


}
