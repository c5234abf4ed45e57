/*
 * Groups one batch of tag mappings for a corp and advertiser, with a remark and creator, so they
 * are saved in one call.
 */
package cn.com.talrevex.tuia.core.api.dto.wechatwork;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 标签映射管理.
 */
@Data
public class WechatTagMappingSaveDTO implements Serializable {

    /**
     * A fixed id keeps serialized forms compatible across builds.
     */
    private static final long serialVersionUID = -2883222512762287822L;

    /**
     * 主体Id.
     */
    private String corpId;

    /**
     * 批次描述.
     */
    private String remark;

    /**
     * 创建人.
     */
    private String creator;

    /**
     * 广告主ID.
     */
    private Long advertiserId;

    /**
     * 标签映射列表.
     */
    private List<TagMappingRelationDTO> tagMapping;
}
