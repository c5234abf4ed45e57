/*
 * Declares storage for partner accounts holding a name and a secret: lookups of secret and account
 * by id, add and delete, the highest id, and a listing whose count takes the same request type.
 */
package cn.com.talrevex.tuia.core.biz.dao.partner;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserDateSelectSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserDateSelectSecretKeyDto;

import java.util.List;

public interface PartnerDAO {

    String selectSecretById(Long accountId);

    Long selectAccountById(Long id);

    int addPartner(Long id, String name, String secret);

    int deletePartner(Long id);

    int countPartner(ReqAdvertiserDateSelectSecretKeyDto req);

    List<AdvertiserDateSelectSecretKeyDto> listPartner(ReqAdvertiserDateSelectSecretKeyDto req);

    Long maxId();
}
