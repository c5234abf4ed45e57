/*
 * Supplies e-contract settings to other Spring beans: one contract template ID, one develop
 * account, and for each of three parties an account key, a name, an identity value and an address.
 * Each field is filled from an econtract.* property when the context starts. When that property is
 * absent, the default written after the colon is used instead. The getters and setters only read
 * and write the fields; nothing here validates or combines them.
 */
package cn.com.talrevex.tuia.ssp.center.api.econtract.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

/**
 * As a configuration bean it is created once per context under the default singleton scope, so
 * every bean that injects it shares these field values.
 */
@Configuration
public class EcontractPropertie {

    /**
     * Both the template ID and the develop account are kept as String, so the injected text is
     * used unchanged and is never parsed as a number.
     */
    @Value("${econtract.template.id:154823335601000001}")
    private String contractTemplateId;

    @Value("${econtract.develop.account:10000000000}")
    private String developAccount;

    /**
     * The three account fields sit together; each party's name, identity and address follow
     * further down under the same econtract.<party> prefix.
     */
    @Value("${econtract.hztuia.account:companya}")
    private String hzTuiaAccount;

    @Value("${econtract.hegstuia.account:companyb}")
    private String hegsTuiaAccount;

    @Value("${econtract.duitui.account:companyc}")
    private String duituiAccount;

    /**
     * Name, identity and address of the hztuia party; the hegstuia and duitui groups below follow
     * the same pattern.
     */
    @Value("${econtract.hztuia.name:Example Company A}")
    private String hzTuiaName;

    @Value("${econtract.hztuia.identity:EXAMPLEIDENTITYA0}")
    private String hzTuiaIdentity;

    @Value("${econtract.hztuia.addr:Example Road 1, Example City}")
    private String hzTuiaAddr;

    @Value("${econtract.hegstuia.name:Example Company B}")
    private String hegsTuiaName;

    @Value("${econtract.hegstuia.identity:EXAMPLEIDENTITYB0}")
    private String hegsTuiaIdentity;

    @Value("${econtract.hegstuia.addr:Example Road 2, Example City}")
    private String hegsTuiaAddr;

    @Value("${econtract.duitui.name:Example Company C}")
    private String duituiName;

    @Value("${econtract.duitui.identity:EXAMPLEIDENTITYC0}")
    private String duituiIdentity;

    @Value("${econtract.duitui.addr:Example Road 3, Example City}")
    private String duituiAddr;

    public String getContractTemplateId() {
        return contractTemplateId;
    }

    /**
     * Setters overwrite the injected value for every holder of this shared bean; the property
     * source itself is not changed.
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

    public String getDuituiAccount() {
        return duituiAccount;
    }

    public void setDuituiAccount(String duituiAccount) {
        this.duituiAccount = duituiAccount;
    }

    public String getDuituiName() {
        return duituiName;
    }

    public void setDuituiName(String duituiName) {
        this.duituiName = duituiName;
    }

    public String getDuituiIdentity() {
        return duituiIdentity;
    }

    public void setDuituiIdentity(String duituiIdentity) {
        this.duituiIdentity = duituiIdentity;
    }

    public String getDuituiAddr() {
        return duituiAddr;
    }

    public void setDuituiAddr(String duituiAddr) {
        this.duituiAddr = duituiAddr;
    }
}
