/*
 * Declares one lookup that maps an advert id to a Long old id.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * OldAdvertRelationService
 */
public interface OldAdvertRelationService {

    Long selectOldId(Long advertId) throws TuiaCoreException;
}
