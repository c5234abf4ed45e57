/*
 * Holds one user's synthesis reward state as Lombok data: compose and gift counters, the
 * frozen-user set, and one Config per reward kind. A Config caps how often its reward is granted
 * and computes the operation count at which it next fires.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.RandomUtils;

@lombok.Data
public class SynUserGiftConfigDTO implements Serializable {

    @ApiModelProperty("礼物配置")
    private SynUserGiftConfigDTO.Config gift;
    @ApiModelProperty("票卷配置")
    private SynUserGiftConfigDTO.Config ticket;
    @ApiModelProperty("礼包出票卷配置")
    private SynUserGiftConfigDTO.Config giftTicket;
    @ApiModelProperty("礼包出现金配置（这个只有区间存这，别的不存）")
    private SynUserGiftConfigDTO.Config giftCash;
    @ApiModelProperty("当前合成次数")
    private Long curComposeTimes;
    @ApiModelProperty("当前收到礼包的次数")
    private Long curReceiveGift;
    @ApiModelProperty("拿到冻结资格的用户")
    private Set<String> frozenList;
    @ApiModelProperty("当前冻结的人数")
    private Long frozenNum;


    @lombok.Data
    @lombok.AllArgsConstructor
    @lombok.NoArgsConstructor
    public class Config implements Serializable {
        private static final long serialVersionUID = 1L;

        @ApiModelProperty("是否启用")
        private Boolean enable;
        @ApiModelProperty("当前获取次数")
        private Integer current;
        @ApiModelProperty("第N次操作触发")
        private Integer next;
        @ApiModelProperty("最大获取次数")
        private Integer maxNum;
        @ApiModelProperty("最初需要的操作次数")
        private List<Integer> initList;
        @ApiModelProperty("下限")
        private Integer lower;
        @ApiModelProperty("上限")
        private Integer upper;


        /**
         * Both current and maxNum must be set, because comparing them unboxes the Integers; for
         * example, current 3 with maxNum 3 gives false.
         */
        public Boolean enough(){
            return this.current < this.maxNum;
        }

        public Integer calculate(){
            this.next = this.next == null ? 0 : this.next;
            // While the 1-based current falls within initList, the preset value is used: initList
            // [3,5,8] with current 2 returns 5 and leaves next untouched.
            if (!CollectionUtils.isEmpty(this.getInitList()) && this.getInitList().size() >= current){
                return  this.getInitList().get(current - 1);
            }
            // Past the list, the step is drawn from lower to upper inclusive, since nextInt
            // excludes its end: next 10, lower 2, upper 4 gives 12 to 14.
            return next + RandomUtils.nextInt(this.lower,this.upper + 1);
        }
    }
}
