/*
 * Maps each support-config operation directly onto one AdvertSupportConfigDAO call and adds no
 * checks or transformation. Reads go by id, or by a query object that serves both the list and its
 * total count. Writes insert, update or delete one config and return what the DAO reports.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigFormDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigQueryDTO;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertSupportConfigService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertSupportConfigDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新行业扶持配置, one per new trade, read by the engine's support plan creation.
 */
@RestController
public class RemoteAdvertSupportConfigServiceImpl extends RemoteBaseService implements RemoteAdvertSupportConfigService {

    @Autowired
    private AdvertSupportConfigDAO advertSupportConfigDAO;

    @Override
    public AdvertSupportConfigDTO queryById(Long id) {
        return advertSupportConfigDAO.selectById(id);
    }

    @Override
    public List<AdvertSupportConfigDTO> queryList(AdvertSupportConfigQueryDTO query) {
        // The list and the count take the same query object, so a page and its total are built
        // from the same filters.
        return advertSupportConfigDAO.selectList(query);
    }

    @Override
    public long queryCount(AdvertSupportConfigQueryDTO query) {
        return advertSupportConfigDAO.selectCount(query);
    }

    @Override
    public Long add(AdvertSupportConfigFormDTO advertSupportConfigFormDTO) {
        // The id is read back from the form after the insert, so the DAO insert must write the
        // generated key into this same object. Otherwise add returns the id the form already had,
        // which may be null.
        advertSupportConfigDAO.insert(advertSupportConfigFormDTO);
        return advertSupportConfigFormDTO.getId();
    }

    @Override
    public int edit(AdvertSupportConfigFormDTO advertSupportConfigFormDTO) {
        // Returns the DAO's int result unchanged, with no conversion to success or failure here.
        return advertSupportConfigDAO.update(advertSupportConfigFormDTO);
    }

    @Override
    public int delete(Long id) {
        return advertSupportConfigDAO.delete(id);
    }
}
