/*
 * Declares storage for PotentionalAdvertDO rows: a full read, list-based add, update and delete,
 * and a lookup of one row by advert id. The list methods return an int and declare
 * TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.biz.domain.advert.PotentionalAdvertDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PotentionalAdvertDAO {

    List<PotentionalAdvertDO> getAllPotionalAdvert();

    int addPotionalAdvert(List<PotentionalAdvertDO> PotentionalAdvertDO) throws TuiaCoreException;

    int updatePotionalAdvert(List<PotentionalAdvertDO> PotentionalAdvertDO) throws TuiaCoreException;

    int deletePotionalAdvert(List<Long> ids) throws TuiaCoreException;

    PotentionalAdvertDO getPotionalAdvertByAdvertId(Long advertId);
}
