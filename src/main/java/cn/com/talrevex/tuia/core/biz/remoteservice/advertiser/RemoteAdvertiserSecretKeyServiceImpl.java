/*
 * Exposes single advertiser secret key operations as a REST controller: look up by advertiser id,
 * insert, paged query, and list group keys for a given secret key. Each call goes straight to
 * AdvertiserSecretKeyService. Exceptions are logged and turned into null, 0, an empty page or an
 * empty list, so errors never reach the remote caller. The first two methods return their fallback
 * inside the catch block; the last two fall through to a return after it.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqAdvertiserSecretKeyDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAdvertiserSecretKeyService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserSecretKeyService;

import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 对外秘钥记录报表功能
 */
@RestController
public class RemoteAdvertiserSecretKeyServiceImpl implements RemoteAdvertiserSecretKeyService {

    private static final Logger logger = LoggerFactory.getLogger(RemoteAdvertiserSecretKeyServiceImpl.class);

    @Autowired
    private AdvertiserSecretKeyService advertiserSecretKeyService;

    @Override
    public AdvertiserSecretKeyDto selectByAdvertiserId(Long advertiserId) {
        try{
            return advertiserSecretKeyService.selectByAdvertiserId(advertiserId);
        }catch(Exception e){
            // Only the id is logged. A null result means either the service returned null or the
            // lookup threw.
            logger.error("invoke RemoteAdvertiserSecretKeyServiceImpl.selectByAdvertiserId error! id = [{}]",
                    advertiserId, e);
            return null;
        }
    }

    @Override
    public int insertAdvertiserSecretKey(AdvertiserSecretKeyDto advertiserSecretKey) {
        try{
            return advertiserSecretKeyService.insertAdvertiserSecretKey(advertiserSecretKey);
        }catch(Exception e){
            // The DTO is formatted through its toString by the placeholder, unlike the JSON
            // rendering used by the group controller.
            logger.error("invoke RemoteAdvertiserSecretKeyServiceImpl.insertAdvertiserSecretKey error! advertiserSecretKey = {}",
                    advertiserSecretKey, e);
            // 0 signals a failed insert to the caller.
            return 0;
        }
    }

    @Override
    public PageDto<AdvertiserSecretKeyDto> pageQuery(ReqAdvertiserSecretKeyDto req) {
        try{
            return advertiserSecretKeyService.pageQuery(req);
        }catch(Exception e){
            // The request object is logged through its toString.
            logger.error("invoke RemoteAdvertiserSecretKeyServiceImpl.pageQuery error! req = [{}]",
                    req, e);
        }

        // Reached only after an exception, since the try block returns on success.
        return PageDto.emptyPage();
    }

    @Override
    public List<String> selectGroupSecretKey(String secretKey) {
        try{
            return advertiserSecretKeyService.selectGroupSecretKey(secretKey);
        }catch(Exception e){
            // the secret key itself is not written to the log
            logger.error("invoke RemoteAdvertiserSecretKeyServiceImpl.selectGroupSecretKey error! ", e);
        }

        // Reached only after an exception; the caller sees the same result as when no group keys
        // match.
        return Lists.newArrayList();
    }
}
