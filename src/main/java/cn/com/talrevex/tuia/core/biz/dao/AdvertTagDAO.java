/*
 * Reads and writes the tag record of an advert, with match tags and banned tags held as strings;
 * insert and updateByAdvertId set both, and the other two updates set one each.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface AdvertTagDAO {

    AdvertTagDto selectByAdvertId(Long advertId) throws TuiaCoreException;

    int insert(Long advertId, String tags, String bannedTags) throws TuiaCoreException;

    int updateByAdvertId(Long advertId, String tags, String bannedTags) throws TuiaCoreException;

    int updateMatchTags(Long advertId, String tags) throws TuiaCoreException;

    int updateBannedTag(Long advertId, String bannedTag) throws TuiaCoreException;
}
