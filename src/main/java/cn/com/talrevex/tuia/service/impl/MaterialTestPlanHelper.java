/*
 * Plain data holder for one material's test-plan flag, material ID, plan ID and material type. It
 * has no logic, and every field stays null until its setter is called.
 */
package cn.com.talrevex.tuia.service.impl;

/**
 * @Description 投放分析 - 素材定向间接定向参数
 */
class MaterialTestPlanHelper {

    /**
     * 广告主经优化师设置的已上架 - 测试计划 - 流量方订单素材
     */
    private Boolean isTestPlanMaterial;

    /**
     * 流量方订单计划素材渠道素材ID
     */
    private Long materialId;

    /**
     * 流量方订单计划ID
     */
    private Long planId;

    // 流量方订单素材表数据
    private String materialType;

    /**
     * Returns the Boolean wrapper as stored, so callers must check for null before unboxing it.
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
}
