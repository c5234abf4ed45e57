/*
 * Request used when checking a key during rebate authorization. It identifies the account and
 * manager, carries the key, and lists the recharge cash, gift, actual deduction and rebate
 * clawback amounts as boxed values that stay null until set. The class implements Serializable
 * without declaring a serialVersionUID, so the JVM derives one from the class shape. Adding or
 * removing a field therefore changes that id.
 */
package cn.com.talrevex.tuia.core.api.dto.advertiser.req;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * @desc 返点授权时检查key dto
 *  
 */
public class ReqCheckAuthKeyDto implements Serializable{

    //账户id
    private Long accountId;
    
    //key
    private Integer key;
    
    //充值时的现金
    private Long amount;
    
    //赠送
    private Long present;
    
    //实扣
    private Long deduct;
    
    //返点回拨扣除
    private Long deductCashBack;
    
    private Long managerId;
    

    public Long getDeductCashBack() {
        return deductCashBack;
    }

    public void setDeductCashBack(Long deductCashBack) {
        this.deductCashBack = deductCashBack;
    }

    public Long getManagerId() {
        return managerId;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }

    public Long getAccountId() {
        return accountId;
    }

    public void setAccountId(Long accountId) {
        this.accountId = accountId;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Integer getKey() {
        return key;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public Long getPresent() {
        return present;
    }

    public void setPresent(Long present) {
        this.present = present;
    }

    public Long getDeduct() {
        return deduct;
    }

    public void setDeduct(Long deduct) {
        this.deduct = deduct;
    }

    @Override
    public String toString() {
        // Reflection output prints every field, including the key and all amounts.
        return ToStringBuilder.reflectionToString(this);
    }
    
}
