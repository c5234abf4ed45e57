/*
 * Reads every global flow configuration entry.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.model.GlobalConfigFlowDto;

import java.util.List;

public interface GlobalConfigFlowDAO {

    List<GlobalConfigFlowDto> queryAll();
}
