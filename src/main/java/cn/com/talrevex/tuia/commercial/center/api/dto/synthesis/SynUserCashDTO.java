/*
 * Holds a user's withdrawal state (withdrawable amount, last withdrawal time, stage and threshold)
 * behind plain getters and setters, with no checks that relate one field to another.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

public class SynUserCashDTO implements Serializable{

    private static final long serialVersionUID = 1L;

        /**
         * Amount in fen, as the annotation states; being an Integer it may be null, and nothing in
         * this class compares it with withdrawThreshold.
         */
        @ApiModelProperty("可提现金额(分)")
        private Integer withdrawAmount;

        @ApiModelProperty("上次提现时间")
        private Date lastWithdrawTime;

        @ApiModelProperty("用户所在提现阶梯")
        private Integer stage;

        @ApiModelProperty("现金门槛(单位分)")
        private Integer withdrawThreshold;

        public Integer getWithdrawAmount() {
            return this.withdrawAmount;
        }


        public Date getLastWithdrawTime() {
            return this.lastWithdrawTime;
        }


        public Integer getStage() {
            return this.stage;
        }


        public Integer getWithdrawThreshold() {
            return this.withdrawThreshold;
        }


        public void setWithdrawAmount(Integer withdrawAmount) {
            this.withdrawAmount = withdrawAmount;
        }

        /**
         * Keeps the given Date reference, so mutating that Date afterwards also changes this
         * object's value.
         */
        public void setLastWithdrawTime(Date lastWithdrawTime) {
            this.lastWithdrawTime = lastWithdrawTime;
        }

        public void setStage(Integer stage) {
            this.stage = stage;
        }

        public void setWithdrawThreshold(Integer withdrawThreshold) {
            this.withdrawThreshold = withdrawThreshold;
        }
    }
