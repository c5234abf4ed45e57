/*
 * Updates an advert's stored tag strings and publishes a Kafka message about the change. Each
 * method first reads the current tag row and treats a missing row as null tags. It writes only
 * when the new values differ, using null-safe string comparison. The Kafka message is sent only
 * when the tag service reports a successful write. The returned boolean says whether the values
 * differed, not whether the write succeeded.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertTagDto;
import cn.com.talrevex.tuia.core.biz.bo.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.AdvertTagBO;
import cn.com.talrevex.tuia.core.biz.service.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.util.KafkaClient;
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

    @Autowired
    private KafkaClient kafkaClient;

    @Override
    public boolean updateMatchTags(long advertId, String matchTagNums) throws TuiaCoreException {
        AdvertTagDto advertTagDto = advertTagService.selectByAdvertId(advertId);
        // A missing row and a null request both count as null, so passing null for an advert with
        // no tag row changes nothing and returns false.
        String nowMatchTags = (advertTagDto == null ? null : advertTagDto.getMatchTagNums());
        if (!StringUtils.equals(matchTagNums, nowMatchTags)) {
            if(advertTagService.updateMatchTags(advertId, matchTagNums)){
                kafkaClient.sendUpdateAdvertTagMsg(advertId,matchTagNums,nowMatchTags);
            }
            // Returns true whenever the values differed, even if the service update returned false
            // and no message was sent.
            return true;
        }
        return false;
    }

    @Override
    public boolean updateAdvertTags(long advertId,String matchTagNums,String bannedTagNums) throws TuiaCoreException {
        AdvertTagDto advertTagDto = advertTagService.selectByAdvertId(advertId);
        String nowMatchTags = (advertTagDto == null ? null : advertTagDto.getMatchTagNums());
        String nowBannedTags = (advertTagDto == null ? null : advertTagDto.getBannedTagNums());
        // Returns false only when both the match tags and the banned tags equal the stored values,
        // so a change to either one triggers the write.
        if (StringUtils.equals(matchTagNums, nowMatchTags) && StringUtils.equals(bannedTagNums,nowBannedTags)) {
            return false;
        }
        if(advertTagService.updateByAdvertId(advertId,matchTagNums,bannedTagNums)){
            // The message carries only the new and previous match tags, so a change to banned tags
            // alone sends equal match values.
            kafkaClient.sendUpdateAdvertTagMsg(advertId,matchTagNums,nowMatchTags);
        }
        return true;
    }

}
