package cn.com.talrevex.tuia.core.biz.dao.partner;

public interface PartnerDAO {

    /**
     * Takes the id under the name accountId. selectAccountById goes the other way, from id to
     * account.
     */
    String selectSecretById(Long accountId);

    Long selectAccountById(Long id);

    int addPartner(Long id, String name, String secret);

    int deletePartner(Long id);
}
