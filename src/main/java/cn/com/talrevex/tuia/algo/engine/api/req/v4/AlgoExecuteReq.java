/*
 * A serializable request object that carries the inputs of one ranking call: a group id, the bid
 * resource location, the candidate idea-unit list, request-derived flow features and the adx
 * feature object. Callers fill it through setters and the engine reads it through getters, with no
 * validation, so any field may be null. equals and hashCode compare all five fields by value, so
 * requests with the same contents collapse to one key in hash-based collections.
 */
package cn.com.talrevex.tuia.algo.engine.api.req.v4;

import cn.com.talrevex.nezha.alg.feature.vo.AdxFeatureDo;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;

import java.io.Serializable;
import java.util.List;

/**
 * 排序请求参数类，算法的所有数据都是封装在对象中
 */
public class AlgoExecuteReq implements Serializable {
    /**
     * Keep this value fixed; changing it makes instances serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 2355406274260489294L;

    private Long groupId;

    /**
     * 竞价的流量位
     */
    private Long resourceLocationId;

    /**
     * 竞价素材列表
     */
    private List<IdeaUnitDTO> ideaUnitDTOList;

    /**
     * 一些从请求中获取的相关特征
     */
    private BidFlowFeature bidFlowFeature;

    /**
     * dsp和流量的关联关系，包含团队配额等信息
     */
    private AdxFeatureDo adxFeatureDo;

    public Long getGroupId() {
        return groupId;
    }

    public Long getResourceLocationId() {
        return resourceLocationId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes elements
     * changes this request and its hashCode.
     */
    public List<IdeaUnitDTO> getIdeaUnitDTOList() {
        return ideaUnitDTOList;
    }

    public BidFlowFeature getBidFlowFeature() {
        return bidFlowFeature;
    }

    public AdxFeatureDo getAdxFeatureDo() {
        return adxFeatureDo;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setResourceLocationId(Long resourceLocationId) {
        this.resourceLocationId = resourceLocationId;
    }

    public void setIdeaUnitDTOList(List<IdeaUnitDTO> ideaUnitDTOList) {
        this.ideaUnitDTOList = ideaUnitDTOList;
    }

    public void setBidFlowFeature(BidFlowFeature bidFlowFeature) {
        this.bidFlowFeature = bidFlowFeature;
    }

    public void setAdxFeatureDo(AdxFeatureDo adxFeatureDo) {
        this.adxFeatureDo = adxFeatureDo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AlgoExecuteReq)) return false;
        final AlgoExecuteReq other = (AlgoExecuteReq) o;
        // The canEqual check keeps equality symmetric: a subclass that overrides canEqual to
        // accept only its own type will not be equal to a plain AlgoExecuteReq from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$groupId = this.getGroupId();
        final Object other$groupId = other.getGroupId();
        // Null-safe comparison used for every field: two nulls count as equal, one null and one
        // value do not.
        if (this$groupId == null ? other$groupId != null : !this$groupId.equals(other$groupId)) return false;
        final Object this$resourceLocationId = this.getResourceLocationId();
        final Object other$resourceLocationId = other.getResourceLocationId();
        if (this$resourceLocationId == null ? other$resourceLocationId != null : !this$resourceLocationId.equals(other$resourceLocationId))
            return false;
        final Object this$ideaUnitDTOList = this.getIdeaUnitDTOList();
        final Object other$ideaUnitDTOList = other.getIdeaUnitDTOList();
        // For lists, equals compares elements in order, so the same idea units in a different
        // order make the requests unequal.
        if (this$ideaUnitDTOList == null ? other$ideaUnitDTOList != null : !this$ideaUnitDTOList.equals(other$ideaUnitDTOList))
            return false;
        final Object this$bidFlowFeature = this.getBidFlowFeature();
        final Object other$bidFlowFeature = other.getBidFlowFeature();
        if (this$bidFlowFeature == null ? other$bidFlowFeature != null : !this$bidFlowFeature.equals(other$bidFlowFeature))
            return false;
        final Object this$adxFeatureDo = this.getAdxFeatureDo();
        final Object other$adxFeatureDo = other.getAdxFeatureDo();
        if (this$adxFeatureDo == null ? other$adxFeatureDo != null : !this$adxFeatureDo.equals(other$adxFeatureDo))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof AlgoExecuteReq;
    }

    @Override
    public int hashCode() {
        // Each field folds in as result * 59 + fieldHash, with 43 for a null field; with all five
        // fields null the steps run 102, 6061, 357642, 21100921 and end at 1244954382.
        final int PRIME = 59;
        int result = 1;
        final Object $groupId = this.getGroupId();
        result = result * PRIME + ($groupId == null ? 43 : $groupId.hashCode());
        final Object $resourceLocationId = this.getResourceLocationId();
        result = result * PRIME + ($resourceLocationId == null ? 43 : $resourceLocationId.hashCode());
        final Object $ideaUnitDTOList = this.getIdeaUnitDTOList();
        result = result * PRIME + ($ideaUnitDTOList == null ? 43 : $ideaUnitDTOList.hashCode());
        final Object $bidFlowFeature = this.getBidFlowFeature();
        result = result * PRIME + ($bidFlowFeature == null ? 43 : $bidFlowFeature.hashCode());
        final Object $adxFeatureDo = this.getAdxFeatureDo();
        result = result * PRIME + ($adxFeatureDo == null ? 43 : $adxFeatureDo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Each field is printed with its own toString and a null field prints as "null"; the list
        // prints its elements in order.
        return "AlgoExecuteReq(groupId=" + this.getGroupId() + ", resourceLocationId=" + this.getResourceLocationId() + ", ideaUnitDTOList=" + this.getIdeaUnitDTOList() + ", bidFlowFeature=" + this.getBidFlowFeature() + ", adxFeatureDo=" + this.getAdxFeatureDo() + ")";
    }
}
