/*
 * Carries the input for creating a tag mapping: the corp it belongs to, a remark, who created it,
 * and groups of tag ids.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 标签映射新增DTO
 *
 **/
@Data
public class WechatTagMappingSaveDTO implements Serializable {

    private static final long serialVersionUID = -2883222512762287822L;

    private String corpId;
    private String remark;
    private String creator;
    /**
     * Each entry groups tag ids under one subType, so one mapping can mix tag kinds.
     */
    private List<TagMappingRelationDTO> tagMapping;

}
