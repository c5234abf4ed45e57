/*
 * Describes one image asset as serializable data: its URL, pixel width and height, file size with
 * its unit, format and a jump URL.
 */
package cn.com.talrevex.tuia.adx.proxy.service.api.dto.creative;

import java.io.Serializable;

import lombok.Data;

@Data
public class ImageDTO implements Serializable {


    private static final long serialVersionUID = -5956779853776144025L;
    /**
     * 图片URL  宽x高:200x200/250*250/300x300/1000x1000
     */
    private String imgUrl;

    /**
     * 图片高度
     */
    private Integer imgHeight;

    /**
     * 图片宽度
     */
    private Integer imgWidth;

    /**
     * 图片文件大小
     */
    private Integer size;

    /**
     * 文件大小单位，有大小的时候必须填充
     */
    private String unit;

    /**
     * 图片格式
     */
    private String format;

    private String jumpUrl;


    /**
     * Sets only the two dimensions, width first, so createWithWH(300, 250) gives width 300 and
     * height 250 and leaves URL, size, unit, format and jumpUrl null.
     */
    public static ImageDTO createWithWH(Integer imgWidth ,  Integer imgHeight ){
        ImageDTO imageDTO = new ImageDTO();
        imageDTO.setImgWidth(imgWidth);
        imageDTO.setImgHeight(imgHeight);
        return imageDTO;

    }

}
