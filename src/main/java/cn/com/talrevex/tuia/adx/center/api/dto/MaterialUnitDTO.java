/*
 * Describes a material unit and keeps its materials as a JSON array string, with two helpers that
 * parse that string on demand. Lombok @Data supplies the accessors. getMaterialIdList reads the
 * string directly, while buildMaterialDetail must be called to fill materialDetailDtoList before
 * that list is read.
 */
package cn.com.talrevex.tuia.adx.center.api.dto;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;
import org.apache.commons.lang3.StringUtils;

@Data
public class MaterialUnitDTO implements Serializable {

    private static final long serialVersionUID = -1304506846438678034L;

    /**
     * 素材组合id
     */
    private Long id;

    /**
     * 素材组合名称
     */
    private String unitName;

    /**
     * 素材组合描述
     */
    private String unitDesc;

    /**
     * 素材组合类型
     */
    private Integer unitType;

    /**
     * 素材组合内素材，json
     */
    private String materialJson;

    /**
     * 素材组合状态
     */
    private Integer unitStatus;

    /**
     * 素材删除标记
     */
    private Integer isDeleted;

    /**
     * 素材组合广告位规格
     */
    private String unitSize;

    /**
     * 资金模式
     */
    private Integer rateType;

    /**
     * 样式类型
     */
    private Integer styleType;

    /**
     * 是否直投直创
     */
    private Integer isDirectIdea;

    /**
     * 直投直创id
     */
    private Long directIdeaId;

    /**
     * 创建时间
     */
    private Date gmtCreate;

    /**
     * 更新时间
     */
    private Date gmtModified;

    /**
     * 广告类型
     */
    private Long adStyleId;

    /**
     * 模版id
     */
    private String templateId;

    /**
     * 备注信息
     */
    private String remark;

    private List<MaterialDetailDto> materialDetailDtoList;

    /**
     * 提交审核状态
     */
    private Integer auditStatus;

    /**
     * 提交审核人
     */
    private String submitId;

    /**
     * 审核人
     */
    private String auditId;

    /**
     * 素材组合类型
     */
    private Integer materialType;

    /**
     * Parses materialJson on every call and returns a new list, so changes to the result do not
     * touch this object; a null, empty or whitespace-only string gives an empty list.
     */
    public List<Long> getMaterialIdList(){
        if (StringUtils.isBlank(this.materialJson)) {
            return Lists.newArrayList();
        }
        List<JSONObject> list = JSONObject.parseArray(this.materialJson, JSONObject.class);
        List<Long> materialIdList = Lists.newArrayList();
        for (JSONObject jsonObject : list) {
            // getLongValue yields 0 when materialId is absent, so [{"materialId":5},{}] gives [5,
            // 0]; order and duplicates are kept.
            materialIdList.add(jsonObject.getLongValue("materialId"));
        }
        return materialIdList;
    }

    /**
     * A blank materialJson returns early and leaves any existing materialDetailDtoList as it was
     * instead of clearing it.
     */
    public void buildMaterialDetail(){
        if (StringUtils.isBlank(this.materialJson)) {
            return;
        }
        this.setMaterialDetailDtoList(JSONObject.parseArray(this.materialJson,MaterialDetailDto.class));
    }
}
