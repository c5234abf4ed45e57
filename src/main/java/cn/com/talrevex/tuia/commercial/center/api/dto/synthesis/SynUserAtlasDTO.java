/*
 * Holds two lists for a user, food groups and pet items, behind plain getters and setters with no
 * other logic.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class SynUserAtlasDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty("美食图鉴组")
    private List<SynUserFoodGroupDTO> foodGroups;

    @ApiModelProperty("宠物图鉴")
    private List<SynUserFoodDTO.SynUserPetItemDTO> pets;

    public List<SynUserFoodGroupDTO> getFoodGroups() {
        return this.foodGroups;
    }


    public List<SynUserFoodDTO.SynUserPetItemDTO> getPets() {
        return this.pets;
    }


    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through the getter.
     */
    public void setFoodGroups(List<SynUserFoodGroupDTO> foodGroups) {
        this.foodGroups = foodGroups;
    }

    public void setPets(List<SynUserFoodDTO.SynUserPetItemDTO> pets) {
        this.pets = pets;
    }

}
