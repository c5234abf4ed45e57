/*
 * Maps landing page ids to anonymous ids and back, storing the pairs through LandPageMappingDao.
 * getRealPromoteUrl and getAnonymousUrl are inverses on promote URLs that contain "&tuia". The
 * first takes the anonymous id after "id=" and swaps in the URL-safe Base64 of the mapped land id.
 * The second decodes that land id and swaps the anonymous id back in. Both return null when the
 * URL lacks the marker or no mapping exists.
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

@RestController
public class RemoteLandPageServiceImpl implements RemoteLandPageService {

    /**
     * Marker that a promote URL must contain before either conversion runs; it is also appended to
     * every rebuilt URL.
     */
    private static final String split_id_a = "&tuia";
    private static final String split_id_b = "id=";
    private static final String split_id_c = "&";



    @Autowired
    private LandPageMappingDao   landPageMappingDao;

    @Override
    public Integer insertLandMappingItem(LandMappingDto landMappingDto){
        return landPageMappingDao.insertLandMappingItem(landMappingDto);
    }

    @Override
    public List<LandMappingDto> getLandMappingItems(List<Long> ids){
        return landPageMappingDao.getLandMappingItems(ids);
    }

    @Override
    public LandMappingDto getLandMappingItem(String anonymousId){
        // A null or empty id returns null without querying the database.
        if(StringUtils.isEmpty(anonymousId)){
            return null;
        }
        return landPageMappingDao.getLandMappingItem(anonymousId);
    }

    @Override
    public String getRealPromoteUrl(String promoteURL) {
        StringBuffer sb =new StringBuffer();
        if (StringUtils.isEmpty(promoteURL) || !promoteURL.contains(split_id_a)) {
            return null;
        }
        String[] urlArrs = promoteURL.split(split_id_b);
        if (urlArrs.length < 2) {
            return null;
        }
        String anonymousId = urlArrs[1].split(split_id_c)[0];
        LandMappingDto landMappingDto =  getLandMappingItem(anonymousId);
        if(null==landMappingDto){
            return  null;
        }
        // The rebuilt URL keeps only the text before "id=", then "id=", the encoded land id and
        // "&tuia"; any other parameters after the id are dropped.
        sb.append(urlArrs[0]).append(split_id_b).append(UrlBase64.urlBase64Encode(String.valueOf(landMappingDto.getLandId()))).append(split_id_a);
        return sb.toString();
    }

    @Override
    public String getAnonymousUrl(String promoteURL) {
        StringBuffer sb =new StringBuffer();
        if (StringUtils.isEmpty(promoteURL) || !promoteURL.contains(split_id_a)) {
            return null;
        }
        String[] urlArrs = promoteURL.split("id=");
        if (urlArrs.length < 2) {
            return null;
        }
        String landId = urlArrs[1].split(split_id_c)[0];
        List<Long> ids = new ArrayList<>();
        // The decoded text must be a number, otherwise Long.valueOf throws NumberFormatException.
        ids.add(Long.valueOf(UrlBase64.urlBase64Decode(landId)));
        List<LandMappingDto> landMappingDtos = getLandMappingItems(ids);
        if(CollectionUtils.isEmpty(landMappingDtos)){
            return null;
        }
        // Only the first returned mapping is used if the land id has several.
        sb.append(urlArrs[0]).append(split_id_b).append(landMappingDtos.get(0).getAnonymousId()).append(split_id_a);
        return sb.toString();
    }
}
