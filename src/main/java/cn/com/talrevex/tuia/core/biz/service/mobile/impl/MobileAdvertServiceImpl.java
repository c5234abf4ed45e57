/*
 * Serves the mobile advert list by passing the request straight to MobileAdvertDAO. The count is
 * returned exactly as the DAO gives it, while the page rows are copied from MobileAdvertsInfoDO
 * into MobileAdvertsInfoDto.
 */
package cn.com.talrevex.tuia.core.biz.service.mobile.impl;

import cn.com.talrevex.tuia.core.api.dto.req.mobile.MobileAdvertsInfoDto;
import cn.com.talrevex.tuia.core.api.dto.req.mobile.ReqMobileAdvertDto;
import cn.com.talrevex.tuia.core.biz.dao.mobile.MobileAdvertDAO;
import cn.com.talrevex.tuia.core.biz.domain.mobile.MobileAdvertsInfoDO;
import cn.com.talrevex.tuia.core.biz.service.mobile.MobileAdvertService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MobileAdvertServiceImpl implements MobileAdvertService {
    @Autowired
    private MobileAdvertDAO mobileAdvertDAO;


    @Override
    public Long countQueryMobileAdverts(ReqMobileAdvertDto reqMobileAdvertDto) {
        return mobileAdvertDAO.countQueryMobileAdverts(reqMobileAdvertDto);
    }


    @Override
    public List<MobileAdvertsInfoDto> pageQueryMobileAdvertList(ReqMobileAdvertDto reqMobileAdvertDto) {
        List<MobileAdvertsInfoDO> advertsInfoDOS = mobileAdvertDAO.pageQueryMobileAdvertList(reqMobileAdvertDto);
        // A null or empty DAO result becomes a new empty list, so callers get an empty list here
        // rather than null.
        if (CollectionUtils.isEmpty(advertsInfoDOS)) {
            return Lists.newArrayList();
        }

        // Converts the DO rows to MobileAdvertsInfoDto instances with BeanTranslateUtil, using the
        // target class to build each one.
        List<MobileAdvertsInfoDto> result = BeanTranslateUtil.translateListObject(advertsInfoDOS, MobileAdvertsInfoDto.class);
        return result;
    }
}
