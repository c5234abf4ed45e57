/*
 * Pairs a material test plan with an engine-side advert DTO so both can be passed together, and
 * each reference is stored as given and is null until set.
 */
package cn.com.talrevex.tuia.domain.dataobject;

import cn.com.talrevex.nezha.engine.api.dto.AdvertNewDto;

public class MaterialTestDTO {
    private MaterialTestPlanDO materialTestPlan;

    private AdvertNewDto advertNewDto;

    public MaterialTestPlanDO getMaterialTestPlan() {
        return materialTestPlan;
    }

    public void setMaterialTestPlan(MaterialTestPlanDO materialTestPlan) {
        this.materialTestPlan = materialTestPlan;
    }

    public AdvertNewDto getAdvertNewDto() {
        return advertNewDto;
    }

    public void setAdvertNewDto(AdvertNewDto advertNewDto) {
        this.advertNewDto = advertNewDto;
    }
}
