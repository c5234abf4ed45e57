/*
 * Returns the OCPA cost suggestions for one advert, read by AdvertOCPACostSuggestDAO and
 * translated row by row into AdvertOCPACostSuggestDto.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertOCPACostSuggestDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertOCPACostSuggestService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOCPACostSuggestDAO;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteAdvertOCPACostSuggestServiceImpl implements RemoteAdvertOCPACostSuggestService {
    @Autowired
    private AdvertOCPACostSuggestDAO advertOCPAConvertSuggestDAO;

    @Override
    public List<AdvertOCPACostSuggestDto> selectAdvertOCPACostSuggest(Long advertId) {
        // Unlike the limiting and material endpoints, this class does not extend RemoteBaseService
        // and has no failure wrapper. DAO and translation exceptions therefore reach the remote
        // caller directly.
        return BeanTranslateUtil.translateListObject(advertOCPAConvertSuggestDAO.selectAdvertOCPACostSuggest(advertId), AdvertOCPACostSuggestDto.class);
    }
}
