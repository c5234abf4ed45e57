/*
 * Layer skin with an image, returned singly in a DubboResult or as a plain list filtered by skin
 * type and ids.
 */
package cn.com.talrevex.tuia.activity.center.api.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class LayerSkinDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    private String image;

    /** 皮肤类型，见 LayerSkinType */
    private Integer skinType;
}
