/*
 * Implements the configuration service as a thin mapping layer over AdvertRepeatLunchConfigDAO.
 * DTOs are converted to AdvertRepeatLunchConfigDO with BeanTranslateUtil before writes, rows are
 * converted back to AdvertRepeatLunchConfigDto after reads, and the DAO's int results are returned
 * unchanged.
 */
package cn.com.talrevex.tuia.core.biz.service.systemConfig.impl;

import cn.com.talrevex.tuia.core.api.dto.systemConfig.AdvertRepeatLunchConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.others.AdvertRepeatLunchConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.sysytemConfig.AdvertRepeatLunchConfigDO;
import cn.com.talrevex.tuia.core.biz.service.systemConfig.AdvertRepeatLunchConfigService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertRepeatLunchConfigServiceImpl implements AdvertRepeatLunchConfigService {
    @Autowired
    private AdvertRepeatLunchConfigDAO advertRepeatLunchConfigDAO;

    @Override
    public List<AdvertRepeatLunchConfigDto> selectSpecialCongfigByType(Integer sourceType) {
        // Translates the whole list returned for the source type into DTOs in one call.
        return BeanTranslateUtil.translateListObject(advertRepeatLunchConfigDAO.selectSpecialCongfigByType(sourceType), AdvertRepeatLunchConfigDto.class);

    }

    @Override
    public int updateSpecialConfig(AdvertRepeatLunchConfigDto advertRepeatLunchConfigDto) {
        // The cast is needed because translateObject is not declared to return the DO type; the
        // same holds for the single read and the add below.
        return advertRepeatLunchConfigDAO.updateSpecialConfig((AdvertRepeatLunchConfigDO) BeanTranslateUtil.translateObject(advertRepeatLunchConfigDto, AdvertRepeatLunchConfigDO.class));
    }

    @Override
    public AdvertRepeatLunchConfigDto selectSpecialCongfigById(Long id) {
        return (AdvertRepeatLunchConfigDto) BeanTranslateUtil.translateObject(advertRepeatLunchConfigDAO.selectSpecialCongfigById(id), AdvertRepeatLunchConfigDto.class);
    }

    @Override
    public int addSpecialConfig(AdvertRepeatLunchConfigDto advertRepeatLunchConfigDto) {
        return advertRepeatLunchConfigDAO.addSpecialConfig((AdvertRepeatLunchConfigDO) BeanTranslateUtil.translateObject(advertRepeatLunchConfigDto, AdvertRepeatLunchConfigDO.class));
    }

    @Override
    public int deleteTradeAppConfig(Long id) {
        // Deletion needs only the id, so no translation happens here.
        return advertRepeatLunchConfigDAO.deleteTradeAppConfig(id);
    }

}
