/*
 * Serializable record that links one material to an AB test group, carrying the id, name and URL
 * of both the material and its landing page.
 */
package cn.com.talrevex.tuia.core.api.dto.abtest;

import java.io.Serializable;

import lombok.Data;

/**
 * <pre>
 *    素材关联ABTEST组
 * </pre>
 */

@Data
public class MaterialBindABTestGroupDTO implements Serializable {
    /**
     * The explicit serialVersionUID keeps streams written with this same value readable by Java
     * deserialization.
     */
    private static final long serialVersionUID = 1009758213123673179L;
    /**
     * 组id
     */
    private Long              groupId;
    /**
     * 素材id
     */
    private Long              materialId;
    /**
     * 素材名字
     */
    private String            materialName;
    /**
     * 素材地址
     */
    private String            materialUrl;
    /**
     * 落地页id
     */
    private Long              landPageId;
    /**
     * 落地页地址
     */
    private String            landPageUrl;

    /**
     * 落地页名称
     */
    private String            landPageName;

}
