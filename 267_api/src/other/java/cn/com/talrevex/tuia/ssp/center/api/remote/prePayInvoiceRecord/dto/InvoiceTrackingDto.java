/*
 * Holds one media's prepayment, consumption, invoiced and owed-invoice amounts, each split into
 * three parts plus a total. The four total getters rebuild their total from the three parts on
 * every call and write it back into the field, so a total set directly is overwritten on the next
 * read and JSON output always shows the sum. The owed-part setters turn null or negative input
 * into zero. Lombok supplies the other accessors, with setters returning this for chaining.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.prePayInvoiceRecord.dto;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Objects;
import java.util.Optional;

@Data
@Accessors(chain = true)
@NoArgsConstructor
@AllArgsConstructor
public class InvoiceTrackingDto implements Serializable {

    private String mediaId;

    private String mediaName;

    /**
     * 预付金额统计
     */
    private Long prepaymentTotalMoney = 0L;

    /**
     * The JSON key differs from the field name, and each hd field maps to a key starting with dj.
     */
    @JsonProperty("hzAdvancePayment")
    private Long hzPrepaymentMoney = 0L;

    @JsonProperty("htAdvancePayment")
    private Long htPrepaymentMoney = 0L;

    @JsonProperty("djAdvancePayment")
    private Long hdPrepaymentMoney = 0L;

    /**
     * 消耗金额统计
     */
    private Long consumeTotalMoney = 0L;

    @JsonProperty("hzConsumption")
    private Long hzConsumeMoney = 0L;

    @JsonProperty("htConsumption")
    private Long htConsumeMoney = 0L;

    @JsonProperty("djConsumption")
    private Long hdConsumeMoney = 0L;

    /**
     * 已开票金额统计
     */
    private Long invoicedTotalMoney = 0L;

    @JsonProperty("hzAfterInvoicePayment")
    private Long hzInvoicedMoney = 0L;

    @JsonProperty("htAfterInvoicePayment")
    private Long htInvoicedMoney = 0L;

    @JsonProperty("djAfterInvoicePayment")
    private Long hdInvoicedMoney = 0L;


    /**
     * 欠票金额统计
     */
    private Long notInvoicedTotalMoney = 0L;

    @JsonProperty("hzOwedPayment")
    private Long hzNotInvoicedMoney = 0L;

    @JsonProperty("htOwedPayment")
    private Long htNotInvoicedMoney = 0L;

    @JsonProperty("djOwedPayment")
    private Long hdNotInvoicedMoney = 0L;

    /**
     * Null parts count as zero, for example hz 100, ht null and hd 50 give 150, which is also
     * stored in prepaymentTotalMoney.
     */
    public Long getPrepaymentTotalMoney() {
        prepaymentTotalMoney = Optional.ofNullable(this.hzPrepaymentMoney).orElseGet(()->Long.valueOf("0")) +
                Optional.ofNullable(this.htPrepaymentMoney).orElseGet(()->Long.valueOf("0")) +
                Optional.ofNullable(this.hdPrepaymentMoney).orElseGet(()->Long.valueOf("0"));
        return prepaymentTotalMoney;
    }

    /**
     * Same sum as the prepayment total, over the consumption parts.
     */
    public Long getConsumeTotalMoney() {
        consumeTotalMoney = Optional.ofNullable(this.hzConsumeMoney).orElseGet(()->Long.valueOf("0")) +
                Optional.ofNullable(this.htConsumeMoney).orElseGet(()->Long.valueOf("0")) +
                Optional.ofNullable(this.hdConsumeMoney).orElseGet(()->Long.valueOf("0"));
        return consumeTotalMoney;
    }

    public Long getInvoicedTotalMoney() {
        invoicedTotalMoney = Optional.ofNullable(this.hzInvoicedMoney).orElseGet(()->Long.valueOf("0")) +
                Optional.ofNullable(this.htInvoicedMoney).orElseGet(()->Long.valueOf("0")) +
                Optional.ofNullable(this.hdInvoicedMoney).orElseGet(()->Long.valueOf("0"));
        return invoicedTotalMoney;
    }

    /**
     * Parts set through the setters below are never null or negative, but the all-args constructor
     * can still set null, which is treated as zero here.
     */
    public Long getNotInvoicedTotalMoney() {
        notInvoicedTotalMoney = Optional.ofNullable(this.hzNotInvoicedMoney).orElseGet(()->Long.valueOf("0")) +
                Optional.ofNullable(this.htNotInvoicedMoney).orElseGet(()->Long.valueOf("0")) +
                Optional.ofNullable(this.hdNotInvoicedMoney).orElseGet(()->Long.valueOf("0"));
        return notInvoicedTotalMoney;
    }

    public InvoiceTrackingDto setHzNotInvoicedMoney(Long money){
        // Input -5 or null stores 0, while 30 stores 30, so owed amounts are never negative,
        // unlike the other parts, whose Lombok setters store any value.
        this.hzNotInvoicedMoney = (Objects.nonNull(money) && money >= 0L) ? money : 0L;
        return this;
    }
    public InvoiceTrackingDto setHtNotInvoicedMoney(Long money){
        this.htNotInvoicedMoney = (Objects.nonNull(money) && money >= 0L) ? money : 0L;
        return this;
    }
    public InvoiceTrackingDto setHdNotInvoicedMoney(Long money){
        this.hdNotInvoicedMoney = (Objects.nonNull(money) && money >= 0L) ? money : 0L;
        return this;
    }
}
