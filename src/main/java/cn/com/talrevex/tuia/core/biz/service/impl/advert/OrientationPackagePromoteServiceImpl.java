/*
 * Implements the promote lookup in two steps. It reads the advert's rows through
 * OrientationPackagePromoteDAO, then converts the list to OrientationPackagePromoteDto with
 * BeanTranslateUtil before returning it.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.OrientationPackagePromoteDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationPackagePromoteDAO;
import cn.com.talrevex.tuia.core.biz.service.advert.OrientationPackagePromoteService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Reads an advert's orientation package promotes and hands them on as DTOs.
 */
@Service
public class OrientationPackagePromoteServiceImpl implements OrientationPackagePromoteService {

    @Autowired
    private OrientationPackagePromoteDAO orientationPackagePromoteDAO;

    @Override
    public List<OrientationPackagePromoteDto> selectOrientationPackagePromoteByAdvertId(Long advertId) {
        // The DAO's list goes straight into the converter. No filtering or sorting is added here,
        // so callers get one DTO for each row the converter produces.
        return BeanTranslateUtil.translateListObject(orientationPackagePromoteDAO.selectByAdvertId(advertId),
                OrientationPackagePromoteDto.class);
    }
}
