/*
 * Holds one slot's consumption and cheat figures and derives an advice rate and a final deal
 * amount from them. Call calAdviceRate before calfinalDealMoney, because the second reads the
 * adviceRate that the first stores.
 */
package cn.com.talrevex.tuia.risk.center.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;
import lombok.NoArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@NoArgsConstructor
@Data
public class SlotCheatInfo implements Serializable {

    private static final Logger log = LoggerFactory.getLogger(SlotCheatInfo.class);

    private static final long serialVersionUID = 1L;

    private Long appId;
    private Long dwsId;
    private Long slotId;
    private Integer cheatGrade;
    // 广告消耗
    private BigDecimal adConsume;
    private BigDecimal cheatFee;

    private Integer todayRate;
    private Integer adviceRate;
    private Integer handleResult;

    private Integer finalRate;
    private BigDecimal finalDealMoney;
    private Date curDate;
    // 亏损率
    private Double cheatFeeRate;
    private Long appAdConsume;
    private Integer settleMethod;
    private Long slotRefuseCount;
    private Long slotDivideCount;
    private Date gmtCreate;



    public Integer calAdviceRate(){
        log.info("cal advice rate - " + this);
        try {
            // Scales todayRate by the share of consumption left after cheatFee, rounded half-down
            // to a whole number; for example, 100, 20 and 5000 give 80*5000/100 = 4000.
            this.adviceRate = adConsume.subtract(cheatFee).multiply(new BigDecimal(todayRate)).divide(adConsume, 0, BigDecimal.ROUND_HALF_DOWN).intValue();
        }
        catch (Exception e){
            log.error(e.getMessage());
            // Reached when adConsume is zero or any operand is null.
            this.adviceRate = 0;
        }
        return this.adviceRate;
    }

    public BigDecimal calfinalDealMoney(){
        log.info("cal finalDealMoney - " + this);
        try {
            // Subtracts adConsume times the rate gap over 10000, to two decimals; for example,
            // cheatFee 20, adConsume 100, finalRate 6000 and adviceRate 4000 give 20 - 20.00 =
            // 0.00.
            this.finalDealMoney = cheatFee.subtract(adConsume.multiply(new BigDecimal(finalRate).subtract(new BigDecimal(adviceRate))).divide(new BigDecimal(10000), 2, BigDecimal.ROUND_HALF_DOWN));
        }
        catch (Exception e){
            log.error(e.getMessage());
            this.finalDealMoney = BigDecimal.ZERO;
        }
        return this.finalDealMoney;
    }
}
