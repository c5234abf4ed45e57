/*
 * Describes one strategy as a whole: its identity (name, code, description), an on/off state, the
 * models it uses, the switches and parameters that tune it, and audit fields. Model references
 * nest other DTOs. The CTR and CVR sides each hold a list of AlgModelDTO and a single
 * AlgDeepModelDTO, so serializing a strategy also serializes those objects. Every field is set and
 * read through plain accessors with no checks or derived values. Codes such as strategy state,
 * fusion weight and send scene are kept as raw Integers whose meanings appear only in the
 * annotations, and extJson is an unparsed string.
 */
package cn.com.talrevex.tuia.nezha.admin.api.dto.alg;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * @Description: 策略信息
 */
public class AlgStrategyDTO implements Serializable {
    /**
     * Fixed at 1L, so a serialized strategy with its nested model DTOs reads back after
     * recompiling; those nested classes carry their own fixed IDs as well.
     */
    private static final long serialVersionUID = 1L;

    //ID
    @ApiModelProperty("ID")
    private Long id;

    //策略名称
    @ApiModelProperty("策略名称")
    private String strategyName;

    //策略编号
    @ApiModelProperty("策略编号")
    private String strategyCode;

    //策略描述
    @ApiModelProperty("策略描述")
    private String strategyDesc;

    //策略状态 0:停用 1:启用
    @ApiModelProperty("策略状态 0:停用 1:启用")
    private Integer strategyState;

    //CTR模型
    @ApiModelProperty("CTR模型")
    private List<AlgModelDTO> ctrModels;

    //CVR模型
    @ApiModelProperty("CVR模型")
    private List<AlgModelDTO> cvrModels;

    //深度CTR模型
    @ApiModelProperty("深度CTR模型")
    private AlgDeepModelDTO deepCtrModel;

    //深度CVR模型
    @ApiModelProperty("深度CVR模型")
    private AlgDeepModelDTO deepCvrModel;

    //多模型类型
    @ApiModelProperty("多模型类型MutModelType")
    private String mutModelType;

    //融合权重参数 0:策略A 1:策略B 2:策略C
    @ApiModelProperty("融合权重参数 0:策略A 1:策略B 2:策略C")
    private Integer statWeight;

    //素材推荐方式
    @ApiModelProperty("素材推荐方式RecommendMaterialType")
    private String materialType;

    //预估 0:否 1:是
    @ApiModelProperty("是否预估 0:否 1:是")
    private Integer isPredict;

    //弱定向过滤 0:否 1:是
    @ApiModelProperty("弱定向过滤 0:否 1:是")
    private Integer isWeakFilter;

    //读取本地模型 0:否 1:是
    @ApiModelProperty("读取本地模型 0:否 1:是")
    private Integer isReadLocal;

    //获取行业交叉特征 0:否 1:是
    @ApiModelProperty("获取行业交叉特征 0:否 1:是")
    private Integer isCrossFeature;

    //发券场景 1:互动 2:展示 101:双出价
    @ApiModelProperty("发券场景 1:互动 2:展示 101:双出价")
    private Integer sendScene;

    //扩展json
    @ApiModelProperty("扩展JSON")
    private String extJson;

    //创建人
    @ApiModelProperty("创建人")
    private String creator;

    //创建时间
    @ApiModelProperty("创建时间")
    private Date gmtCreate;

    //修改人
    @ApiModelProperty("修改人")
    private String modifier;

    //修改时间
    @ApiModelProperty("更新时间")
    private Date gmtModified;

    //是否删除
    @ApiModelProperty("是否删除")
    private Integer isDeleted;

    public Long getId() {
        return id;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getStrategyCode() {
        return strategyCode;
    }

    public String getStrategyDesc() {
        return strategyDesc;
    }

    /**
     * Returns the raw code; by the annotation, 1 means enabled and 0 disabled, and null means no
     * state was set, so test it with equals rather than by unboxing.
     */
    public Integer getStrategyState() {
        return strategyState;
    }

    /**
     * Returns the list held by this object, not a copy, so adding or removing models through it
     * changes the strategy; null comes back if no list was set.
     */
    public List<AlgModelDTO> getCtrModels() {
        return ctrModels;
    }

    public List<AlgModelDTO> getCvrModels() {
        return cvrModels;
    }

    /**
     * The deep CTR model is a single object rather than a list, and is null when the strategy has
     * none assigned.
     */
    public AlgDeepModelDTO getDeepCtrModel() {
        return deepCtrModel;
    }

    public AlgDeepModelDTO getDeepCvrModel() {
        return deepCvrModel;
    }

    public String getMutModelType() {
        return mutModelType;
    }

    /**
     * Any Integer can be stored here, but only 0, 1 and 2 carry a meaning in the annotation, so
     * callers that map this code should handle other values and null.
     */
    public Integer getStatWeight() {
        return statWeight;
    }

    public String getMaterialType() {
        return materialType;
    }

    public Integer getIsPredict() {
        return isPredict;
    }

    public Integer getIsWeakFilter() {
        return isWeakFilter;
    }

    public Integer getIsReadLocal() {
        return isReadLocal;
    }

    public Integer getIsCrossFeature() {
        return isCrossFeature;
    }

    /**
     * Send scene codes are sparse (1, 2, then 101), so treat the value as a key to match, not as
     * an ordinal or an array index.
     */
    public Integer getSendScene() {
        return sendScene;
    }

    /**
     * Returned as the raw stored text; nothing here parses or validates it as JSON, so bad content
     * only surfaces where a caller parses it.
     */
    public String getExtJson() {
        return extJson;
    }

    public String getCreator() {
        return creator;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public String getModifier() {
        return modifier;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public Integer getIsDeleted() {
        return isDeleted;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
    }

    public void setStrategyDesc(String strategyDesc) {
        this.strategyDesc = strategyDesc;
    }

    public void setStrategyState(Integer strategyState) {
        this.strategyState = strategyState;
    }

    /**
     * Keeps the caller's list instance, so later changes the caller makes to that list appear in
     * this DTO.
     */
    public void setCtrModels(List<AlgModelDTO> ctrModels) {
        this.ctrModels = ctrModels;
    }

    public void setCvrModels(List<AlgModelDTO> cvrModels) {
        this.cvrModels = cvrModels;
    }

    public void setDeepCtrModel(AlgDeepModelDTO deepCtrModel) {
        this.deepCtrModel = deepCtrModel;
    }

    public void setDeepCvrModel(AlgDeepModelDTO deepCvrModel) {
        this.deepCvrModel = deepCvrModel;
    }

    public void setMutModelType(String mutModelType) {
        this.mutModelType = mutModelType;
    }

    public void setStatWeight(Integer statWeight) {
        this.statWeight = statWeight;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public void setIsPredict(Integer isPredict) {
        this.isPredict = isPredict;
    }

    public void setIsWeakFilter(Integer isWeakFilter) {
        this.isWeakFilter = isWeakFilter;
    }

    public void setIsReadLocal(Integer isReadLocal) {
        this.isReadLocal = isReadLocal;
    }

    public void setIsCrossFeature(Integer isCrossFeature) {
        this.isCrossFeature = isCrossFeature;
    }

    public void setSendScene(Integer sendScene) {
        this.sendScene = sendScene;
    }

    public void setExtJson(String extJson) {
        this.extJson = extJson;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    public void setIsDeleted(Integer isDeleted) {
        this.isDeleted = isDeleted;
    }
}
