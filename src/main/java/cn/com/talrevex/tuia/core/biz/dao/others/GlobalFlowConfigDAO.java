/*
 * Declares data access for global flow configuration. It offers full and by-id reads, insert,
 * update, delete and a filtered count, each taking a whole GlobalFlowConfigDto. It also fetches
 * the newest entry and batch-writes hit-log rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.api.dto.GlobalFlowConfigDto;
import cn.com.talrevex.tuia.core.biz.domain.others.GlobalFlowConfigHitLogDO;

import java.util.List;

public interface GlobalFlowConfigDAO {

    /**
     * 获取全部全局流量配置
     * @return
     */
    List<GlobalFlowConfigDto> queryAll();

    GlobalFlowConfigDto queryGlobalFlowConfigById (Long id);

    Integer insert (GlobalFlowConfigDto globalFlowConfigDto);

    Integer delete (GlobalFlowConfigDto globalFlowConfigDto);

    Integer update (GlobalFlowConfigDto globalFlowConfigDto);

    Integer queryGlobalFlowConfigCount(GlobalFlowConfigDto queryDto);

    /**
     * 获取最新的数据项
     * @return the newest item
     */
    GlobalFlowConfigDto getLastGlobalFlowConfigItem();

    /**
     * 批量入库流量配置日志项
     * @param globalFlowConfigHitLogDOList
     * @return
     */
    Integer insertGlobalFlowConfigLogItem(List<GlobalFlowConfigHitLogDO> globalFlowConfigHitLogDOList);


}
