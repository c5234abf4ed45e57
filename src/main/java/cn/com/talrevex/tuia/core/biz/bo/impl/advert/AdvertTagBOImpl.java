/*
 * Updates an advert's tag strings only when they differ from what is stored, and returns false
 * when nothing differed. Both methods read the current tag row first, treat a missing row as
 * all-null values, and compare with StringUtils.equals, which counts two nulls as equal.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertTagBO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTagBOImpl implements AdvertTagBO {

    @Autowired
    private AdvertTagService advertTagService;

    @Autowired
    private AdvertCommonBackendBO advertCommonService;

    
    @Override
    public boolean updateMatchTags(long advertId, String matchTagNums) throws TuiaCoreException {
        AdvertTagDto advertTagDto = advertTagService.selectByAdvertId(advertId);
        String nowMatchTags = (advertTagDto == null ? null : advertTagDto.getMatchTagNums());
        // Example: stored "1,2" and requested "1,2" returns false with no write; a null request
        // against a missing row also returns false.
        if (StringUtils.equals(matchTagNums, nowMatchTags)) {
            return false;
        }
        // 更新广告标签
        if (advertTagService.updateMatchTags(advertId, matchTagNums)) {
        }
        return true;
    }

    @Override
    public boolean updateAdvertTags(long advertId, String matchTagNums, String advertBannedTagNums, String bannedTagNums) throws TuiaCoreException {
        AdvertTagDto advertTagDto = advertTagService.selectByAdvertId(advertId);
        String nowMatchTags = (advertTagDto == null ? null : advertTagDto.getMatchTagNums());
        String nowAdvertBannedTagNums = (advertTagDto == null ? null : advertTagDto.getAdvertBannedTagNums());
        String nowBannedTags = (advertTagDto == null ? null : advertTagDto.getBannedTagNums());
        // All three strings must match for the no-op; a change in any one of them rewrites all
        // three through updateByAdvertId.
        if (StringUtils.equals(matchTagNums, nowMatchTags) && StringUtils.equals(advertBannedTagNums,nowAdvertBannedTagNums) && StringUtils.equals(bannedTagNums,nowBannedTags)) {
            return false;
        }
        // 更新广告标签
        if (advertTagService.updateByAdvertId(advertId, matchTagNums,advertBannedTagNums,bannedTagNums)) {
        }
        return true;
    }
}
