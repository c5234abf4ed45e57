/*
 * Groups the summary shapes returned by an account reconciliation query. The outer class has no
 * state and only namespaces four static nested types. Snapshot holds the common begin, end, in and
 * out totals, and three subclasses add finer splits. AgentSnapshot and SpecialAdvertiserSnapshot
 * split each figure into cash and back parts with further breakdowns, while AdvertiserSnapshot
 * splits only money in and money out. All values are nullable Long fields that callers fill and
 * read; no method here computes or checks them.
 */
package cn.com.talrevex.tuia.core.api.dto.account.rsp;

import java.io.Serializable;

/**
 * 账户对账查询对账信息结果
 *
 */
public class DataSetQueryResultDto implements Serializable {
    /**
     * Base of the three snapshot kinds and the only one of them that declares Serializable. The
     * subclasses become serializable by inheriting it, so any field added to any of them must
     * itself be serializable, or serialization fails with NotSerializableException.
     */
    public static class Snapshot implements Serializable{
        /**
         * Four headline figures shared by every subclass; code that accepts a Snapshot can read
         * these without knowing the concrete kind.
         */
        private Long beginTotal;
        private Long endTotal;
        private Long balanceIn;
        /**
         * As with all fields here, null means not provided, and unboxing it to long throws
         * NullPointerException.
         */
        private Long balanceOut;

        public Long getBeginTotal() {
            return beginTotal;
        }

        public void setBeginTotal(Long beginTotal) {
            this.beginTotal = beginTotal;
        }

        /**
         * Closing total. Together with beginTotal, balanceIn and balanceOut it forms the period
         * summary, but no method here checks that end equals begin plus in minus out.
         */
        public Long getEndTotal() {
            return endTotal;
        }

        public void setEndTotal(Long endTotal) {
            this.endTotal = endTotal;
        }

        public Long getBalanceIn() {
            return balanceIn;
        }

        public void setBalanceIn(Long balanceIn) {
            this.balanceIn = balanceIn;
        }

        public Long getBalanceOut() {
            return balanceOut;
        }

        public void setBalanceOut(Long balanceOut) {
            this.balanceOut = balanceOut;
        }
    }

    /**
     * Agent view that adds cash and back splits of the opening and closing figures and of each
     * flow, on top of the inherited totals. Nothing links these splits to the base totals, so
     * beginCash plus beginBack equals getBeginTotal only if the producer filled them that way.
     */
    public static class AgentSnapshot extends Snapshot{
        private Long beginCash;
        private Long beginBack;
        private Long endCash;
        private Long endBack;
        /**
         * Each flow follows a two-level pattern: a subtotal such as balanceInCash, then its
         * breakdown fields. The subtotal is stored, not summed from the breakdown.
         */
        private Long balanceInCash;
        //代理商充值
        private Long balanceInCashRecharge;
        //代理商其他
        private Long balanceInCashOther;
        private Long balanceInBackCash;
        //代理商返点
        private Long balanceInBackRecharge;
        //代理商其他
        private Long balanceInBackOther;
        /**
         * Outflow subtotals mirror the inflow layout: cash and back each split into a consume part
         * and an other part.
         */
        private Long balanceOutCash;
        //代理商消耗
        private Long balanceOutCashConsume;
        //代理商其他
        private Long balanceOutCashOther;
        private Long balanceOutBackCash;
        //代理商消耗
        private Long balanceOutBackConsume;
        //代理商其他
        private Long balanceOutBackOther;

        /**
         * Accessors are plain field reads and writes with no copying or defaults, so a field stays
         * null until its setter is called.
         */
        public Long getBeginCash() {
            return beginCash;
        }

        public void setBeginCash(Long beginCash) {
            this.beginCash = beginCash;
        }

        public Long getBeginBack() {
            return beginBack;
        }

        public void setBeginBack(Long beginBack) {
            this.beginBack = beginBack;
        }

        public Long getEndCash() {
            return endCash;
        }

        public void setEndCash(Long endCash) {
            this.endCash = endCash;
        }

        public Long getEndBack() {
            return endBack;
        }

        public void setEndBack(Long endBack) {
            this.endBack = endBack;
        }

        public Long getBalanceInCash() {
            return balanceInCash;
        }

        public void setBalanceInCash(Long balanceInCash) {
            this.balanceInCash = balanceInCash;
        }

        public Long getBalanceInCashRecharge() {
            return balanceInCashRecharge;
        }

        public void setBalanceInCashRecharge(Long balanceInCashRecharge) {
            this.balanceInCashRecharge = balanceInCashRecharge;
        }

        public Long getBalanceInCashOther() {
            return balanceInCashOther;
        }

        public void setBalanceInCashOther(Long balanceInCashOther) {
            this.balanceInCashOther = balanceInCashOther;
        }

        /**
         * Subtotal for back-side inflow; its breakdown parts are balanceInBackRecharge and
         * balanceInBackOther.
         */
        public Long getBalanceInBackCash() {
            return balanceInBackCash;
        }

        public void setBalanceInBackCash(Long balanceInBackCash) {
            this.balanceInBackCash = balanceInBackCash;
        }

        public Long getBalanceInBackRecharge() {
            return balanceInBackRecharge;
        }

        public void setBalanceInBackRecharge(Long balanceInBackRecharge) {
            this.balanceInBackRecharge = balanceInBackRecharge;
        }

        public Long getBalanceInBackOther() {
            return balanceInBackOther;
        }

        public void setBalanceInBackOther(Long balanceInBackOther) {
            this.balanceInBackOther = balanceInBackOther;
        }

        public Long getBalanceOutCash() {
            return balanceOutCash;
        }

        public void setBalanceOutCash(Long balanceOutCash) {
            this.balanceOutCash = balanceOutCash;
        }

        public Long getBalanceOutCashConsume() {
            return balanceOutCashConsume;
        }

        public void setBalanceOutCashConsume(Long balanceOutCashConsume) {
            this.balanceOutCashConsume = balanceOutCashConsume;
        }

        public Long getBalanceOutCashOther() {
            return balanceOutCashOther;
        }

        public void setBalanceOutCashOther(Long balanceOutCashOther) {
            this.balanceOutCashOther = balanceOutCashOther;
        }

        public Long getBalanceOutBackCash() {
            return balanceOutBackCash;
        }

        public void setBalanceOutBackCash(Long balanceOutBackCash) {
            this.balanceOutBackCash = balanceOutBackCash;
        }

        public Long getBalanceOutBackConsume() {
            return balanceOutBackConsume;
        }

        public void setBalanceOutBackConsume(Long balanceOutBackConsume) {
            this.balanceOutBackConsume = balanceOutBackConsume;
        }

        public Long getBalanceOutBackOther() {
            return balanceOutBackOther;
        }

        public void setBalanceOutBackOther(Long balanceOutBackOther) {
            this.balanceOutBackOther = balanceOutBackOther;
        }
    }

    /**
     * Same field set and accessor names as AgentSnapshot, but a separate class whose only shared
     * parent is Snapshot. One cannot be cast to the other, so code that handles both split layouts
     * must treat each type on its own.
     */
    public static class SpecialAdvertiserSnapshot extends Snapshot{
        private Long beginCash;
        private Long beginBack;
        private Long endCash;
        private Long endBack;
        /**
         * Cash-side inflow subtotal, stored alongside its recharge and other parts rather than
         * computed from them.
         */
        private Long balanceInCash;
        //广告主充值
        private Long balanceInCashRecharge;
        //广告主其他
        private Long balanceInCashOther;
        private Long balanceInBackCash;
        //广告主返点
        private Long balanceInBackRecharge;
        //广告主其他
        private Long balanceInBackOther;
        /**
         * Outflow subtotals for cash and back, each sitting next to a consume part and an other
         * part.
         */
        private Long balanceOutCash;
        //广告主消耗
        private Long balanceOutCashConsume;
        //广告主其他
        private Long balanceOutCashOther;
        private Long balanceOutBackCash;
        //广告主消耗
        private Long balanceOutBackConsume;
        //广告主其他
        private Long balanceOutBackOther;

        /**
         * Getters and setters match AgentSnapshot name for name, so mapping code can copy values
         * between the two by accessor name.
         */
        public Long getBeginCash() {
            return beginCash;
        }

        public void setBeginCash(Long beginCash) {
            this.beginCash = beginCash;
        }

        public Long getBeginBack() {
            return beginBack;
        }

        public void setBeginBack(Long beginBack) {
            this.beginBack = beginBack;
        }

        public Long getEndCash() {
            return endCash;
        }

        public void setEndCash(Long endCash) {
            this.endCash = endCash;
        }

        public Long getEndBack() {
            return endBack;
        }

        public void setEndBack(Long endBack) {
            this.endBack = endBack;
        }

        public Long getBalanceInCash() {
            return balanceInCash;
        }

        public void setBalanceInCash(Long balanceInCash) {
            this.balanceInCash = balanceInCash;
        }

        public Long getBalanceInCashRecharge() {
            return balanceInCashRecharge;
        }

        public void setBalanceInCashRecharge(Long balanceInCashRecharge) {
            this.balanceInCashRecharge = balanceInCashRecharge;
        }

        public Long getBalanceInCashOther() {
            return balanceInCashOther;
        }

        public void setBalanceInCashOther(Long balanceInCashOther) {
            this.balanceInCashOther = balanceInCashOther;
        }

        public Long getBalanceInBackCash() {
            return balanceInBackCash;
        }

        public void setBalanceInBackCash(Long balanceInBackCash) {
            this.balanceInBackCash = balanceInBackCash;
        }

        public Long getBalanceInBackRecharge() {
            return balanceInBackRecharge;
        }

        public void setBalanceInBackRecharge(Long balanceInBackRecharge) {
            this.balanceInBackRecharge = balanceInBackRecharge;
        }

        public Long getBalanceInBackOther() {
            return balanceInBackOther;
        }

        public void setBalanceInBackOther(Long balanceInBackOther) {
            this.balanceInBackOther = balanceInBackOther;
        }

        public Long getBalanceOutCash() {
            return balanceOutCash;
        }

        public void setBalanceOutCash(Long balanceOutCash) {
            this.balanceOutCash = balanceOutCash;
        }

        public Long getBalanceOutCashConsume() {
            return balanceOutCashConsume;
        }

        public void setBalanceOutCashConsume(Long balanceOutCashConsume) {
            this.balanceOutCashConsume = balanceOutCashConsume;
        }

        public Long getBalanceOutCashOther() {
            return balanceOutCashOther;
        }

        public void setBalanceOutCashOther(Long balanceOutCashOther) {
            this.balanceOutCashOther = balanceOutCashOther;
        }

        public Long getBalanceOutBackCash() {
            return balanceOutBackCash;
        }

        public void setBalanceOutBackCash(Long balanceOutBackCash) {
            this.balanceOutBackCash = balanceOutBackCash;
        }

        public Long getBalanceOutBackConsume() {
            return balanceOutBackConsume;
        }

        public void setBalanceOutBackConsume(Long balanceOutBackConsume) {
            this.balanceOutBackConsume = balanceOutBackConsume;
        }

        public Long getBalanceOutBackOther() {
            return balanceOutBackOther;
        }

        public void setBalanceOutBackOther(Long balanceOutBackOther) {
            this.balanceOutBackOther = balanceOutBackOther;
        }
    }

    /**
     * Simplest variant: no cash or back split, only the inherited totals plus one two-way
     * breakdown of money in and one of money out.
     */
    public static class AdvertiserSnapshot extends Snapshot{
        //广告主充值
        private Long balanceInRecharge;
        //广告主其他
        private Long balanceInOther;
        //广告主消耗
        private Long balanceOutConsume;
        //广告主其他
        private Long balanceOutOther;

        /**
         * Plain accessors. As elsewhere, no value here is derived, so the recharge and other parts
         * need not add up to getBalanceIn unless the producer makes them.
         */
        public Long getBalanceInRecharge() {
            return balanceInRecharge;
        }

        public void setBalanceInRecharge(Long balanceInRecharge) {
            this.balanceInRecharge = balanceInRecharge;
        }

        public Long getBalanceInOther() {
            return balanceInOther;
        }

        public void setBalanceInOther(Long balanceInOther) {
            this.balanceInOther = balanceInOther;
        }

        /**
         * Consumption part of money out. The other outflow part is balanceOutOther, and the
         * parent's balanceOut holds the stored total.
         */
        public Long getBalanceOutConsume() {
            return balanceOutConsume;
        }

        public void setBalanceOutConsume(Long balanceOutConsume) {
            this.balanceOutConsume = balanceOutConsume;
        }

        public Long getBalanceOutOther() {
            return balanceOutOther;
        }

        public void setBalanceOutOther(Long balanceOutOther) {
            this.balanceOutOther = balanceOutOther;
        }
    }
}
