/*
 * Declares reading an advert's tags and updating its match and banned tag strings, either both at
 * once by advert id or singly by a separate id.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface AdvertTagService {

    AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException;

    boolean updateByAdvertId(Long advertId, String matchTag, String bannedTag) throws TuiaCoreException;

    boolean updateMatchTags(Long id, String matchTags) throws TuiaCoreException;

    boolean updateBannedTag(Long id, String bannedTag) throws TuiaCoreException;
}
