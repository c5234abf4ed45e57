/*
 * Binds the electronic-contract settings from the Spring environment into one singleton bean: a
 * template id, a developer account, and two parallel groups of signing-party data (the hz and hegs
 * fields), each with an account, name, identity number and address. Spring fills each field from
 * its property key after construction and falls back to the text after the colon when the key is
 * absent. A container-managed bean therefore returns non-null values from its getters, while an
 * instance created with new leaves every field null.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class EcontractPropertie {

    /**
     * Held as a string, so the value passes through exactly as configured, with no numeric parsing
     * or range limit.
     */
    @Value("${econtract.template.id:154823335601000001}")
    private String contractTemplateId;

    // 开发者账号
    @Value("${econtract.develop.account:13800000000}")
    private String developAccount;

    // 杭州主体签约账号
    @Value("${econtract.hztuia.account:sample-account-a}")
    private String hzTuiaAccount;

    // 霍尔果斯主体签约账号
    @Value("${econtract.hegstuia.account:sample-account-b}")
    private String hegsTuiaAccount;

    /**
     * Name, identity and address below belong with hzTuiaAccount; when one party's data changes,
     * keep the four econtract.hztuia keys in step.
     */
    @Value("${econtract.hztuia.name:示例甲公司}")
    private String hzTuiaName;

    @Value("${econtract.hztuia.identity:91330106MA27YMR20H}")
    private String hzTuiaIdentity;

    @Value("${econtract.hztuia.addr:示例省示例市示例路1号101室}")
    private String hzTuiaAddr;

    /**
     * Same four-part shape as the hz group above, under the econtract.hegstuia keys.
     */
    @Value("${econtract.hegstuia.name:示例乙公司}")
    private String hegsTuiaName;

    @Value("${econtract.hegstuia.identity:91654004MA77U3016N}")
    private String hegsTuiaIdentity;

    @Value("${econtract.hegstuia.addr:示例省示例市示例路2号201室}")
    private String hegsTuiaAddr;

    public String getContractTemplateId() {
        return contractTemplateId;
    }

    /**
     * Setters change the shared singleton, so a value set here is seen by every bean holding this
     * configuration, not only by the caller.
     */
    public void setContractTemplateId(String contractTemplateId) {
        this.contractTemplateId = contractTemplateId;
    }

    public String getDevelopAccount() {
        return developAccount;
    }

    public void setDevelopAccount(String developAccount) {
        this.developAccount = developAccount;
    }

    public String getHzTuiaAccount() {
        return hzTuiaAccount;
    }

    public void setHzTuiaAccount(String hzTuiaAccount) {
        this.hzTuiaAccount = hzTuiaAccount;
    }

    public String getHegsTuiaAccount() {
        return hegsTuiaAccount;
    }

    public void setHegsTuiaAccount(String hegsTuiaAccount) {
        this.hegsTuiaAccount = hegsTuiaAccount;
    }

    public String getHzTuiaName() {
        return hzTuiaName;
    }

    public void setHzTuiaName(String hzTuiaName) {
        this.hzTuiaName = hzTuiaName;
    }

    public String getHzTuiaIdentity() {
        return hzTuiaIdentity;
    }

    public void setHzTuiaIdentity(String hzTuiaIdentity) {
        this.hzTuiaIdentity = hzTuiaIdentity;
    }

    public String getHzTuiaAddr() {
        return hzTuiaAddr;
    }

    public void setHzTuiaAddr(String hzTuiaAddr) {
        this.hzTuiaAddr = hzTuiaAddr;
    }

    public String getHegsTuiaName() {
        return hegsTuiaName;
    }

    public void setHegsTuiaName(String hegsTuiaName) {
        this.hegsTuiaName = hegsTuiaName;
    }

    public String getHegsTuiaIdentity() {
        return hegsTuiaIdentity;
    }

    public void setHegsTuiaIdentity(String hegsTuiaIdentity) {
        this.hegsTuiaIdentity = hegsTuiaIdentity;
    }

    public String getHegsTuiaAddr() {
        return hegsTuiaAddr;
    }

    public void setHegsTuiaAddr(String hegsTuiaAddr) {
        this.hegsTuiaAddr = hegsTuiaAddr;
    }
}
