/*
 * Holds one media's prepaid, consumed, invoiced and not-yet-invoiced amounts, each split over four
 * channels (hz, ht, hd, duitui), with a total for each group. Each total getter recomputes the sum
 * of its four channel fields, counting null as 0, and stores it back into the total field before
 * returning it, so a total set directly is replaced on the next read. The not-invoiced channel
 * setters turn null or negative input into 0, while the other channel fields accept any value.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;
import org.apache.commons.lang3.RandomStringUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Lombok does not generate accessors that are written out by hand below, so the explicit total
 * getters and not-invoiced setters are the ones used, including by Jackson when it reads or writes
 * the renamed JSON keys.
 */
@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class InvoiceTrackingDto implements Serializable {

    private static final long serialVersionUID = 6473093716993044434L;

    /** 媒体id */
    private String mediaId;

    /** 媒体名称 */
    private String mediaName;

    /** 预付总*/
    @Getter
    private Long prepaymentTotalMoney=0L;

    /** hz预付*/
    @Getter
    @JsonProperty("hzAdvancePayment")
    private Long hzPrepaymentMoney=0L;

    /** ht预付*/
    @Getter
    @JsonProperty("htAdvancePayment")
    private Long htPrepaymentMoney=0L;

    /** hd预付*/
    @Getter
    @JsonProperty("djAdvancePayment")
    private Long hdPrepaymentMoney=0L;

    /** 兑推预付*/
    @Getter
    @JsonProperty("duituiAdvancePayment")
    private Long duituiPrepaymentMoney=0L;

    /** 消耗总*/
    @Getter
    private Long consumeTotalMoney=0L;

    /** hz消耗*/
    @Getter
    @JsonProperty("hzConsumption")
    private Long hzConsumeMoney=0L;

    /** ht消耗*/
    @Getter
    @JsonProperty("htConsumption")
    private Long htConsumeMoney=0L;

    /** hd消耗*/
    @Getter
    @JsonProperty("djConsumption")
    private Long hdConsumeMoney=0L;

    /** 兑推消耗*/
    @Getter
    @JsonProperty("duituiConsumption")
    private Long duituiConsumeMoney=0L;

    /** 已开票总*/
    @Getter
    private Long invoicedTotalMoney=0L;

    /** hz已开票*/
    @Getter
    @JsonProperty("hzAfterInvoicePayment")
    private Long hzInvoicedMoney=0L;

    /** ht已开票*/
    @Getter
    @JsonProperty("htAfterInvoicePayment")
    private Long htInvoicedMoney=0L;

    /** hd已开票*/
    @Getter
    @JsonProperty("djAfterInvoicePayment")
    private Long hdInvoicedMoney=0L;

    /** 兑推已开票*/
    @Getter
    @JsonProperty("duituiAfterInvoicePayment")
    private Long duituiInvoicedMoney=0L;

    /** 未开票总*/
    @Getter
    private Long notInvoicedTotalMoney=0L;

    /** hz未开票*/
    @Getter
    @JsonProperty("hzOwedPayment")
    private Long hzNotInvoicedMoney=0L;

    /** ht未开票*/
    @Getter
    @JsonProperty("htOwedPayment")
    private Long htNotInvoicedMoney=0L;

    /** hd未开票*/
    @Getter
    @JsonProperty("djOwedPayment")
    private Long hdNotInvoicedMoney=0L;

    /** 兑推未开票*/
    @Getter
    @JsonProperty("duituiOwedPayment")
    private Long duituiNotInvoicedMoney=0L;

    /** 预付总*/
    public Long getPrepaymentTotalMoney(){
        // Each channel is read through Optional so that a null field counts as 0; for example
        // hz=100, ht=null, hd=50, duitui=0 gives 150. The addition is plain long arithmetic and
        // wraps on overflow.
        this.prepaymentTotalMoney=Optional.ofNullable(this.hzPrepaymentMoney).orElse(0L)
                +Optional.ofNullable(this.htPrepaymentMoney).orElse(0L)
                +Optional.ofNullable(this.hdPrepaymentMoney).orElse(0L)
                +Optional.ofNullable(this.duituiPrepaymentMoney).orElse(0L);
        // The sum is cached in the field but refreshed only by this getter, so reading the field
        // directly can show a value older than the channel fields.
        return this.prepaymentTotalMoney;
    }
    /** 消耗总*/
    public Long getConsumeTotalMoney(){
        // orElseGet with Long.valueOf("0") also yields 0 for a null hz value, matching the other
        // three terms.
        this.consumeTotalMoney=Optional.ofNullable(this.hzConsumeMoney).orElseGet(()->Long.valueOf("0"))
                +Optional.ofNullable(this.htConsumeMoney).orElse(0L)
                +Optional.ofNullable(this.hdConsumeMoney).orElse(0L)
                +Optional.ofNullable(this.duituiConsumeMoney).orElse(0L);
        return this.consumeTotalMoney;
    }
    /** 已开票总*/
    public Long getInvoicedTotalMoney(){
        // Same null-as-zero sum as the prepaid total, taken over the four invoiced channel
        // amounts.
        this.invoicedTotalMoney=Optional.ofNullable(this.hzInvoicedMoney).orElse(0L)
                +Optional.ofNullable(this.htInvoicedMoney).orElse(0L)
                +Optional.ofNullable(this.hdInvoicedMoney).orElse(0L)
                +Optional.ofNullable(this.duituiInvoicedMoney).orElse(0L);
        return this.invoicedTotalMoney;
    }
    /** 未开票总*/
    public Long getNotInvoicedTotalMoney(){
        // Same null-as-zero sum, taken over the four not-invoiced channel amounts.
        this.notInvoicedTotalMoney=Optional.ofNullable(this.hzNotInvoicedMoney).orElse(0L)
                +Optional.ofNullable(this.htNotInvoicedMoney).orElse(0L)
                +Optional.ofNullable(this.hdNotInvoicedMoney).orElse(0L)
                +Optional.ofNullable(this.duituiNotInvoicedMoney).orElse(0L);
        return this.notInvoicedTotalMoney;
    }

    public InvoiceTrackingDto setHzNotInvoicedMoney(Long money){
        // Null or negative input is stored as 0, so -20 becomes 0 while 35 stays 35; the all-args
        // constructor writes the field without this check.
        this.hzNotInvoicedMoney=Objects.nonNull(money) && money>=0L?money:0L;
        return this;
    }

    public InvoiceTrackingDto setHtNotInvoicedMoney(Long money){
        this.htNotInvoicedMoney=Objects.nonNull(money) && money>=0L?money:0L;
        return this;
    }

    public InvoiceTrackingDto setHdNotInvoicedMoney(Long money){
        this.hdNotInvoicedMoney=Objects.nonNull(money) && money>=0L?money:0L;
        return this;
    }

    public InvoiceTrackingDto setDuituiNotInvoicedMoney(Long money){
        // Delegates so that both setter names apply the same clamp to the duitui not-invoiced
        // field.
        return setDtNotInvoicedMoney(money);
    }

    /**
     * Same clamp to 0 as setDuituiNotInvoicedMoney, kept under this name as well.
     */
    public InvoiceTrackingDto setDtNotInvoicedMoney(Long money){
        this.duituiNotInvoicedMoney=Objects.nonNull(money) && money>= 0L?money:0L;
        return this;
    }

    public static void main(String[] args) {
        System.out.println(RandomStringUtils.randomAlphanumeric(32));
        System.out.println(StringUtils.rightPad("a3",4,"T"));
    }
}
