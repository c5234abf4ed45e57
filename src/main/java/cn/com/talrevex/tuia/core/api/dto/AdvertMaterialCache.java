/*
 * Cached copy of an advert material's display text and banner. An instance is built either empty
 * or from the five core fields. Material name, product name and the product name tag are then set
 * through setters. Lombok equality covers all eight fields.
 */
package cn.com.talrevex.tuia.core.api.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 缓存中的广告素材
 */
@Data
@NoArgsConstructor
public class AdvertMaterialCache implements Serializable {

    private static final long serialVersionUID = 1937460282851097354L;

    /** 素材ID */
    private Long id;

    /** 券名称 */
    private String couponName;

    /** banner图 */
    private String bannerPng;

    /** 按钮文案 */
    private String buttonText;

    /** 描述 */
    private String description;

    /** 素材名称 */
    private String materialName;

    /** 产品名称 */
    private String productName;

    /** 产品名称前缀标签 */
    private Integer productNameTag;

    /**
     * Sets only the five core fields. materialName, productName and productNameTag stay null until
     * their setters are called.
     */
    public AdvertMaterialCache(Long id, String couponName, String bannerPng, String buttonText, String description) {
        this.id = id;
        this.couponName = couponName;
        this.bannerPng = bannerPng;
        this.buttonText = buttonText;
        this.description = description;
    }
}
