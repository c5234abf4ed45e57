/*
 * Mutable carrier for one material's test-plan evaluation: identifiers, test outcome, material
 * lists, A/B results, an invalid-hit flag and a skip reason. Every field is set and read through
 * plain accessors with no checks, so lists are shared by reference and wrapper fields stay null
 * until assigned.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import cn.com.talrevex.tuia.core.api.dto.rsp.RspMaterialList;
import cn.com.talrevex.tuia.domain.enums.ABTestSkipEnum;
import cn.com.talrevex.tuia.domain.model.abtest.ABResult;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 素材测试规划
 **/
public class MaterialTestPlanDO implements Serializable {

    /**
     * Boolean wrapper, so it has three states, and a null means the flag was never set, which
     * callers unboxing it must handle.
     */
    private Boolean isTestPlanMaterial;
    private Long materialId;
    private Long planId;
    private String materialType;
    /**
     * Also a nullable Boolean, so null (not set) is distinct from false.
     */
    private Boolean testResult;
    private RspMaterialList rspMaterialList;
    private List<Long> validTestMaterial;
    private List<Long> validMaterialIds;
    private List<ABResult.ABResultDTO> abResultDTOS;

    /**
     * Primitive, so it defaults to false and can never be null, unlike the Boolean fields above.
     */
    private boolean hitByInvalid;

    private ABTestSkipEnum abTestSkip;

    private Long supportMaterialId;

    /**
     * The accessors drop the is prefix, so bean-based tools see the property as testPlanMaterial
     * rather than isTestPlanMaterial.
     */
    public Boolean getTestPlanMaterial() {
        return isTestPlanMaterial;
    }

    public void setTestPlanMaterial(Boolean testPlanMaterial) {
        isTestPlanMaterial = testPlanMaterial;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public Long getPlanId() {
        return planId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public String getMaterialType() {
        return materialType;
    }

    public void setMaterialType(String materialType) {
        this.materialType = materialType;
    }

    public RspMaterialList getRspMaterialList() {
        return rspMaterialList;
    }

    public void setRspMaterialList(RspMaterialList rspMaterialList) {
        this.rspMaterialList = rspMaterialList;
    }

    public List<Long> getValidTestMaterial() {
        return validTestMaterial;
    }

    public void setValidTestMaterial(List<Long> validTestMaterial) {
        this.validTestMaterial = validTestMaterial;
    }

    public Boolean getTestResult() {
        return testResult;
    }

    public void setTestResult(Boolean testResult) {
        this.testResult = testResult;
    }

    public List<ABResult.ABResultDTO> getAbResultDTOS() {
        return abResultDTOS;
    }

    public void setAbResultDTOS(List<ABResult.ABResultDTO> abResultDTOS) {
        this.abResultDTOS = abResultDTOS;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, which bean conventions accept
     * for the property hitByInvalid.
     */
    public boolean isHitByInvalid() {
        return hitByInvalid;
    }

    public void setHitByInvalid(boolean hitByInvalid) {
        this.hitByInvalid = hitByInvalid;
    }

    public List<Long> getValidMaterialIds() {
        return validMaterialIds;
    }

    public void setValidMaterialIds(List<Long> validMaterialIds) {
        this.validMaterialIds = validMaterialIds;
    }

    /**
     * Returns null when no skip reason was set.
     */
    public ABTestSkipEnum getAbTestSkip() {
        return abTestSkip;
    }

    public void setAbTestSkip(ABTestSkipEnum abTestSkip) {
        this.abTestSkip = abTestSkip;
    }

    public Long getSupportMaterialId() {
        return supportMaterialId;
    }

    public void setSupportMaterialId(Long supportMaterialId) {
        this.supportMaterialId = supportMaterialId;
    }
}
