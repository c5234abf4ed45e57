/*
 * Carries two image URL strings, the original and the watermark, as one serializable request
 * object.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.req;

import lombok.Data;

import java.io.Serializable;

@Data
public class AddWaterMarkReq implements Serializable{

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -4974422980054931958L;
    /**
     * 原始图片地址
     */
    private String originUrl;
    /**
     * 水印图片地址
     */
    private String waterMarkUrl;
}
