/*
 * Holds one user's collection state as parallel lists: food ids and sns, food group ids and sns, a
 * status item per food and per pet, plus a prize flag and an overall status. build() creates empty
 * lists. The add methods then append to them, and findUserFoodItemStatus reads a food's status
 * back by sn. The two nested item classes carry the per-item statuses, and fastjson writes their
 * fields under the short keys set by JSONField.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Per-user view of a food entry. The lists stay null until build() or the setters fill them, and
 * the add methods need them to be non-null.
 */
public class SynUserFoodDTO extends SynFoodDTO{
    @ApiModelProperty("美食图鉴组ids")
    private List<Long> foodGroupIds;
    @ApiModelProperty("美食组序号")
    private List<Long> foodGroupSns;
    @ApiModelProperty("美食图鉴ids")
    private List<Long> foodIds;
    @ApiModelProperty("美食图鉴序号")
    private List<Long> foodSns;
    @ApiModelProperty("美食图鉴集合")
    private List<SynUserFoodItemDTO> foods;
    @ApiModelProperty("宠物图鉴集合")
    private List<SynUserPetItemDTO> pets;
    @ApiModelProperty("是否领取奖励")
    private Boolean hasPrize;
    /**
     * Overall effect state, kept apart from the per-item statuses in foods and pets.
     */
    @ApiModelProperty("动效状态 0:未播放 1:已播放")
    private Integer status;

    /**
     * Keeps foodIds, foodSns and foods in step. Each new item starts with status 0 (not played).
     */
    public void addUserFood(Long foodId, Long foodSn) {
        // Index i of foodIds, foodSns and foods describes the same food. Each list is fetched
        // through its getter, so a null list (a DTO not made by build()) throws
        // NullPointerException here.
        this.getFoodIds().add(foodId);
        this.getFoodSns().add(foodSn);
        this.getFoods().add(new SynUserFoodDTO.SynUserFoodItemDTO(foodSn, 0));
    }

    /**
     * Nothing checks for repeats, so adding the same group twice lists it twice. Groups get no
     * status item, unlike foods and pets.
     */
    public void addUserFoodGroup(Long foodGroupId, Long foodGroupSn) {
        this.getFoodGroupIds().add(foodGroupId);
        this.getFoodGroupSns().add(foodGroupSn);
    }

    /**
     * New pets also start with status 0.
     */
    public void addUserPet(Integer gradle) {
        // The argument is stored as the item's grade, and repeats are kept.
        this.getPets().add(new SynUserFoodDTO.SynUserPetItemDTO(gradle, 0));
    }

    /**
     * Returns 0 when foodSn is null, foodSns is null or empty, or no item in foods has that sn.
     * foodSns only gates the search, which runs over foods. If sns repeat, findAny may return any
     * of the matches.
     */
    public Integer findUserFoodItemStatus(Long foodSn) {
        // If foodSns is non-empty but foods is null, the stream call below throws
        // NullPointerException. Example: with foodSns [3] and foods holding sn 3 with status 1, sn
        // 3 returns 1 and sn 5 returns 0.
        if (foodSn == null || CollectionUtils.isEmpty(this.getFoodSns())) {
            return 0;
        }
        // Long.equals compares values, so boxed sns that are different objects still match. An
        // item with a null sn never matches.
        SynUserFoodDTO.SynUserFoodItemDTO synUserFoodItemDTO = this.getFoods().stream().filter(item -> foodSn.equals(item.getSn())).findAny().orElse(null);
        if (synUserFoodItemDTO == null) {
            return 0;
        }
        // Can return null if the matched item's status was never set, for example one created with
        // the no-arg constructor.
        return synUserFoodItemDTO.getStatus();
    }

    /**
     * Gives an empty DTO that the add methods can use.
     */
    public static SynUserFoodDTO build() {
        // hasPrize and status are left null here.
        SynUserFoodDTO userFoodDTO = new SynUserFoodDTO();
        userFoodDTO.setFoodGroupIds(new ArrayList<>());
        userFoodDTO.setFoodGroupSns(new ArrayList<>());
        userFoodDTO.setFoodIds(new ArrayList<>());
        userFoodDTO.setFoodSns(new ArrayList<>());
        userFoodDTO.setFoods(new ArrayList<>());
        userFoodDTO.setPets(new ArrayList<>());
        return userFoodDTO;
    }

    /**
     * fastjson reads and writes grade under the key g and status under s.
     */
    public static class SynUserPetItemDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        @ApiModelProperty("等级")
        @JSONField(name = "g")
        private Integer grade;
        @ApiModelProperty("动效状态 0:未播放 1:已播放")
        @JSONField(name = "s")
        private Integer status;

        public Integer getGrade() {
            return this.grade;
        }

        public Integer getStatus() {
            return this.status;
        }

        public void setGrade(final Integer grade) {
            this.grade = grade;
        }

        public void setStatus(final Integer status) {
            this.status = status;
        }

        public SynUserPetItemDTO(final Integer grade, final Integer status) {
            this.grade = grade;
            this.status = status;
        }

        /**
         * The no-arg constructor leaves both fields null until the setters fill them.
         */
        public SynUserPetItemDTO() {
        }
    }

    /**
     * sn has no JSONField, so it keeps the key sn, while status uses s.
     */
    public static class SynUserFoodItemDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        @ApiModelProperty("序号")
        private Long sn;
        @ApiModelProperty("动效状态 0:未播放 1:已播放")
        @JSONField(name = "s")
        private Integer status;

        public Long getSn() {
            return this.sn;
        }

        public Integer getStatus() {
            return this.status;
        }

        public void setSn(final Long sn) {
            this.sn = sn;
        }

        public void setStatus(final Integer status) {
            this.status = status;
        }

        public SynUserFoodItemDTO(final Long sn, final Integer status) {
            this.sn = sn;
            this.status = status;
        }

        /**
         * Both fields stay null after this constructor, and findUserFoodItemStatus can then return
         * null.
         */
        public SynUserFoodItemDTO() {
        }
    }

    public List<Long> getFoodGroupIds() {
        return foodGroupIds;
    }

    public List<Long> getFoodGroupSns() {
        return foodGroupSns;
    }

    public List<Long> getFoodIds() {
        return foodIds;
    }

    public List<Long> getFoodSns() {
        return foodSns;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller's changes alter this DTO.
     */
    public List<SynUserFoodDTO.SynUserFoodItemDTO> getFoods() {
        return foods;
    }

    public List<SynUserFoodDTO.SynUserPetItemDTO> getPets() {
        return pets;
    }

    public Boolean getHasPrize() {
        return hasPrize;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * The setters store the given list reference as is. Passing null makes the matching add method
     * throw.
     */
    public void setFoodGroupIds(List<Long> foodGroupIds) {
        this.foodGroupIds = foodGroupIds;
    }

    public void setFoodGroupSns(List<Long> foodGroupSns) {
        this.foodGroupSns = foodGroupSns;
    }

    public void setFoodIds(List<Long> foodIds) {
        this.foodIds = foodIds;
    }

    public void setFoodSns(List<Long> foodSns) {
        this.foodSns = foodSns;
    }

    public void setFoods(List<SynUserFoodDTO.SynUserFoodItemDTO> foods) {
        this.foods = foods;
    }

    public void setPets(List<SynUserFoodDTO.SynUserPetItemDTO> pets) {
        this.pets = pets;
    }

    public void setHasPrize(Boolean hasPrize) {
        this.hasPrize = hasPrize;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
