/*
 * Declares lookups from a partner id to its String secret and its Long account.
 */
package cn.com.talrevex.tuia.core.biz.dao.partner;

public interface PartnerDAO {

    public String selectSecretById(Long id);

    Long selectAccountById(Long partnerId);
}
