/*
 * Links one material and one landing page to an AB test group, with the traffic split share for
 * that pair; Lombok @Data generates the accessors, equals, hashCode and toString.
 */
package cn.com.talrevex.tuia.core.api.dto.abtest;

import lombok.Data;

import java.io.Serializable;

@Data
public class MaterialBindABTestGroupDTO implements Serializable {

    private static final long serialVersionUID = 1009758213123673179L;

    /**
     * abtest组id
     */
    private Long groupId;
    /**
     * 素材id
     */
    private Long materialId;
    /**
     * 素材名称
     */
    private String materialName;
    /**
     * 素材地址
     */
    private String materialUrl;
    /**
     * 落地页id
     */
    private Long landPageId;
    /**
     * 落地页地址
     */
    private String landPageUrl;
    /**
     * 落地页名称
     */
    private String landPageName;
    /**
     * 分流比例
     */
    private Integer splitFlow;
}
