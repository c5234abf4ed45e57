/*
 * Answers society tag user-count queries by translating the request into a TagUserCountEntity
 * filter, passing it to SocietyTagUserCountDAO and translating the returned rows into
 * SocietyTagUserCountDto objects.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.tagUserCount;

import cn.com.talrevex.tuia.core.api.dto.req.tagUserCount.TagUserCountReq;
import cn.com.talrevex.tuia.core.api.dto.rsp.tagUserCount.SocietyTagUserCountDto;
import cn.com.talrevex.tuia.core.biz.dao.tagUserCount.SocietyTagUserCountDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.TagUserCountEntity;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.tagUserCount.SocietyTagUserCountService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SocietyTagUserCountServiceImpl extends BaseService implements SocietyTagUserCountService {

    @Autowired
    private SocietyTagUserCountDAO societyTagUserCountDao;

    @Override
    public List<SocietyTagUserCountDto> selectTagSocietyUserCount(TagUserCountReq req) {
        // The same TagUserCountEntity type used by the plain tag count service serves as the
        // filter here, and only the DAO and result DTO differ.
        return BeanTranslateUtil.translateListObject(societyTagUserCountDao.selectSocietyTagUserCount(BeanTranslateUtil.translateObject(req, TagUserCountEntity.class)), SocietyTagUserCountDto.class);
    }
}
