/*
 * Converts promotion URLs between an anonymous-id form and a land-id form, using mapping records
 * from LandPageMappingDao. getRealPromoteUrl takes the value after "id=" as an anonymous id, looks
 * up its record and rebuilds the URL with the land id URL-Base64 encoded. getAnonymousUrl does the
 * reverse: it decodes the land id and writes the mapped anonymous id back in. Both require
 * advertService.tuiaPromotionUrlCheck to accept the URL and return null on any failure. The
 * remaining methods pass straight through to the DAO.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.LandMappingDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLandPageService;
import cn.com.talrevex.tuia.core.api.utils.UrlBase64;
import cn.com.talrevex.tuia.core.biz.dao.others.LandPageMappingDao;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteLandPageServiceImpl implements RemoteLandPageService {

    private static final Logger logger = LoggerFactory.getLogger(RemoteLandPageServiceImpl.class);

    /**
     * Appended after the rewritten id; whatever followed the id in the input is dropped.
     */
    private static final String split_id_a = "&tuia";

    private static final String split_id_b = "id=";

    private static final String split_id_c = "&";

    @Autowired
    private LandPageMappingDao landPageMappingDao;

    @Autowired
    private AdvertService advertService;

    @Override
    public Integer insertLandMappingItem(LandMappingDto landMappingDto) {
        return landPageMappingDao.insertLandMappingItem(landMappingDto);
    }

    @Override
    public List<LandMappingDto> getLandMappingItems(List<Long> ids) {
        return landPageMappingDao.getLandMappingItems(ids);
    }

    @Override
    public LandMappingDto getLandMappingItem(String anonymousId) {
        // A null or empty id returns null without a DAO call.
        if (StringUtils.isEmpty(anonymousId)) {
            return null;
        }
        return landPageMappingDao.getLandMappingItem(anonymousId);
    }

    @Override
    public String getRealPromoteUrl(String promoteURL){
        try {
            StringBuffer sb = new StringBuffer();
            if(StringUtils.isEmpty(promoteURL) || !advertService.tuiaPromotionUrlCheck(promoteURL)){
                return null;
            }
            String[] urlArrs = promoteURL.split(split_id_b);
            String anonymousId = urlArrs[1].split(split_id_c)[0];
            LandMappingDto landMappingDto =getLandMappingItem(anonymousId);
            if(null ==landMappingDto){
                return null;
            }
            sb.append(urlArrs[0]).append(split_id_b).append(UrlBase64.urlBase64Encode(String.valueOf(landMappingDto.getLandId()))).append(split_id_a);
            return sb.toString();
        }catch (Exception e){
            logger.warn("getRealPromoteUrl promoteUrl:{},exception:",promoteURL,e);
        }
        return null;
    }

    @Override
    public String getAnonymousUrl(String promoteURL){
        try {
            StringBuffer sb = new StringBuffer();
            if(StringUtils.isEmpty(promoteURL) || !advertService.tuiaPromotionUrlCheck(promoteURL)){
                return null;
            }
            String[] urlArrs = promoteURL.split(split_id_b);
            String landId = urlArrs[1].split(split_id_c)[0];
            List<Long> ids = new ArrayList<>();
            // The decoded text must parse as a Long; otherwise NumberFormatException is caught and
            // null is returned.
            ids.add(Long.valueOf(UrlBase64.urlBase64Decode(landId)));
            List<LandMappingDto> landMappingDtos = getLandMappingItems(ids);
            if(CollectionUtils.isEmpty(landMappingDtos)){
                return null;
            }
            // Only the first returned mapping is used.
            sb.append(urlArrs[0]).append(split_id_b).append(landMappingDtos.get(0).getAnonymousId()).append(split_id_a);
            return sb.toString();
        }catch (Exception e){
            logger.warn("getAnonymousUrl promoteUrl:{} exception:",promoteURL,e);
        }
        return null;
    }

    @Override
    public List<Long> selectLandIdsByAdvertiserId(Long advertiserId) {
        return landPageMappingDao.selectLandIdsByAdvertiserId(advertiserId);
    }
}
