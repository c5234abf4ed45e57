/*
 * Single-row access by id plus a filtered list. selectList and selectCount take the same query
 * object, so a page and its total come from one set of filters.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigFormDTO;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertSupportConfigQueryDTO;

import java.util.List;

/**
 * 新行业扶持配置 tb_advert_support_config
 */
public interface AdvertSupportConfigDAO {

    AdvertSupportConfigDTO selectById(Long id);

    List<AdvertSupportConfigDTO> selectList(AdvertSupportConfigQueryDTO query);

    long selectCount(AdvertSupportConfigQueryDTO query);

    int insert(AdvertSupportConfigFormDTO form);

    int update(AdvertSupportConfigFormDTO form);

    int delete(Long id);
}
