/*
 * Stores and reads landing-page mappings through LandPageMappingDao and uses them to rewrite the
 * id value of a promote URL in both directions. getRealPromoteUrl replaces an anonymous ID with
 * the URL-base64 form of its land ID, and getAnonymousUrl decodes that form and puts back the
 * anonymous ID. Either method returns null when the URL lacks the marker, an id value or a stored
 * mapping.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.LandMappingDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteLandPageService;
import cn.com.talrevex.tuia.core.api.utils.UrlBase64;
import cn.com.talrevex.tuia.core.biz.dao.others.LandPageMappingDao;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 落地页映射
 */
@RestController
public class RemoteLandPageServiceImpl implements RemoteLandPageService {

    private static final String split_id_a = "&tuia";
    private static final String split_id_b = "id=";
    private static final String split_id_c = "&";

    @Autowired
    private LandPageMappingDao landPageMappingDao;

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
        // Null or empty IDs return null without a DAO query.
        if (StringUtils.isEmpty(anonymousId)) {
            return null;
        }
        return landPageMappingDao.getLandMappingItem(anonymousId);
    }

    @Override
    public String getRealPromoteUrl(String promoteURL) {
        StringBuffer sb = new StringBuffer();
        if (!StringUtils.isEmpty(promoteURL) && promoteURL.contains(split_id_a)) {
            // Element 0 is the URL prefix and element 1 is the ID plus any later text. A URL
            // ending in "id=" gives only one element, because split drops trailing empty strings.
            String[] urlArrs = promoteURL.split(split_id_b);
            if (urlArrs.length < 2) {
                return null;
            }
            String anonymousId = urlArrs[1].split(split_id_c)[0];
            LandMappingDto landMappingDto = getLandMappingItem(anonymousId);
            if (null == landMappingDto) {
                return null;
            }
            // Only the prefix, the encoded land ID and "&tuia" are kept, so any other parameters
            // after the ID are dropped.
            sb.append(urlArrs[0]).append(split_id_b).append(UrlBase64.urlBase64Encode(String.valueOf(landMappingDto.getLandId()))).append(split_id_a);
            return sb.toString();
        }
        return null;
    }

    @Override
    public String getAnonymousUrl(String promoteURL) {
        StringBuffer sb = new StringBuffer();
        if (!StringUtils.isEmpty(promoteURL) && promoteURL.contains(split_id_a)) {
            String[] urlArrs = promoteURL.split(split_id_b);
            if (urlArrs.length < 2) {
                return null;
            }
            String landId = urlArrs[1].split(split_id_c)[0];
            List<Long> ids = new ArrayList<Long>();
            // Long.valueOf throws NumberFormatException if the decoded text is not a decimal
            // number.
            ids.add(Long.valueOf(UrlBase64.urlBase64Decode(landId)));
            List<LandMappingDto> landMappingDtos = getLandMappingItems(ids);
            if (CollectionUtils.isEmpty(landMappingDtos)) {
                return null;
            }
            // Only the first returned mapping supplies the anonymous ID.
            sb.append(urlArrs[0]).append(split_id_b)
              .append(landMappingDtos.get(0).getAnonymousId()).append(split_id_a);
            return sb.toString();
        }
        return null;
    }

    @Override
    public List<Long> selectLandIdsByAdvertiserId(Long advertiserId) {
        return landPageMappingDao.selectLandIdsByAdvertiserId(advertiserId);
    }
}
