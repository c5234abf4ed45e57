/*
 * Describes a user's pet-merging state: identity, top grade, growth rate, coin, counters, guide
 * progress and a list of pets held in the nested UserPetDTO. The outer class is plain fields with
 * getters and setters. UserPetDTO sets its fastjson form through short field names and defines
 * equality by grade alone, which decides how pets behave in sets, maps and list lookups.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import com.alibaba.fastjson.annotation.JSONField;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class SynUserDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;

    @ApiModelProperty("媒体ID")
    private Long appId;

    @ApiModelProperty("用户ID")
    private Long baseUserId;

    @ApiModelProperty("宠物最高等级")
    private Integer topGrade;

    @ApiModelProperty("金币增长速度（每秒）")
    private Long growRate;

    /**
     * Held as a String, unlike growRate, which is a Long.
     */
    @ApiModelProperty("宠物收益")
    private String coin;

    @ApiModelProperty("用户宠物")
    private List<UserPetDTO> userPets;

    @ApiModelProperty("当前等级宠物购买次数")
    private Integer buyPetCount;

    @ApiModelProperty("普通合成次数")
    private Integer normalSynCount;

    @ApiModelProperty("是否新手用户")
    private Boolean isNew;

    @ApiModelProperty("新手引导步骤")
    private Integer guideStep;

    @ApiModelProperty("上次操作时间")
    private Date lastOperateTime;

    @ApiModelProperty("额外的用户用户等级（示例客户定制）")
    private String extraUserType;

    /**
     * Has no no-argument constructor; instances come from the three-argument constructor, DEFAULT
     * or newEmpty.
     */
    public static class UserPetDTO implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * A single shared instance with id 0, grade 0 and position 0; since the class has setters,
         * changing it changes it for every holder.
         */
        public static final UserPetDTO DEFAULT = new UserPetDTO(0L, 0, 0);

        @ApiModelProperty("宠物ID")
        @JSONField(name = "id", serialize = false)
        private Long petId;
        @ApiModelProperty("宠物等级")
        @JSONField(name = "g")
        private Integer petGrade;
        @ApiModelProperty("宠物位置")
        @JSONField(name = "p")
        private Integer petPosition;

        /**
         * 只按宠物等级判断是否相等
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserPetDTO)) {
                return false;
            }
            UserPetDTO other = (UserPetDTO) obj;
            // Throws NullPointerException when this pet's grade is null and returns false when
            // only the other grade is null. Example: pets (id 5, grade 3, position 1) and (id 9,
            // grade 3, position 4) are equal.
            return this.petGrade.equals(other.getPetGrade());
        }


        @Override
        public int hashCode() {
            // Uses the same single field as equals, so equal pets always share a hash code; a null
            // grade throws here too.
            return this.petGrade.hashCode();
        }


        /**
         * Builds a grade-0 pet with id 0 at the given position; under the grade-only equals it
         * equals DEFAULT and every other empty slot.
         */
        public static UserPetDTO newEmpty(Integer petPosition) {
            return new UserPetDTO(0L,0,petPosition);
        }

        public Long getPetId() {
            return this.petId;
        }


        public Integer getPetGrade() {
            return this.petGrade;
        }


        public Integer getPetPosition() {
            return this.petPosition;
        }


        public void setPetId(Long petId) {
            this.petId = petId;
        }

        public void setPetGrade(Integer petGrade) {
            this.petGrade = petGrade;
        }

        public void setPetPosition(Integer petPosition) {
            this.petPosition = petPosition;
        }

        public UserPetDTO(Long petId, Integer petGrade, Integer petPosition) {
            this.petId = petId;
            this.petGrade = petGrade;
            this.petPosition = petPosition;
        }
    }

    public Long getId() {
        return this.id;
    }


    public Long getAppId() {
        return this.appId;
    }


    public Long getBaseUserId() {
        return this.baseUserId;
    }


    public Integer getTopGrade() {
        return this.topGrade;
    }


    public Long getGrowRate() {
        return this.growRate;
    }


    public String getCoin() {
        return this.coin;
    }


    public List<UserPetDTO> getUserPets() {
        return this.userPets;
    }


    public Integer getBuyPetCount() {
        return this.buyPetCount;
    }


    public Integer getNormalSynCount() {
        return this.normalSynCount;
    }


    public Boolean getIsNew() {
        return this.isNew;
    }


    public Integer getGuideStep() {
        return this.guideStep;
    }


    public Date getLastOperateTime() {
        return this.lastOperateTime;
    }


    public String getExtraUserType() {
        return this.extraUserType;
    }


    public void setId(Long id) {
        this.id = id;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setBaseUserId(Long baseUserId) {
        this.baseUserId = baseUserId;
    }

    public void setTopGrade(Integer topGrade) {
        this.topGrade = topGrade;
    }

    public void setGrowRate(Long growRate) {
        this.growRate = growRate;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    /**
     * Stores the list reference as given; List.contains or indexOf on it matches pets by grade
     * only.
     */
    public void setUserPets(List<UserPetDTO> userPets) {
        this.userPets = userPets;
    }

    public void setBuyPetCount(Integer buyPetCount) {
        this.buyPetCount = buyPetCount;
    }

    public void setNormalSynCount(Integer normalSynCount) {
        this.normalSynCount = normalSynCount;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public void setGuideStep(Integer guideStep) {
        this.guideStep = guideStep;
    }

    public void setLastOperateTime(Date lastOperateTime) {
        this.lastOperateTime = lastOperateTime;
    }

    public void setExtraUserType(String extraUserType) {
        this.extraUserType = extraUserType;
    }

}
