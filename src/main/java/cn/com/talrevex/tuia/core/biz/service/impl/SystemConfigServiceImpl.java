/*
 * Reads and writes system configuration rows through the DAO, and for some keys also writes the
 * value to a coordination node through the client service. When a node is written, both update
 * methods write it first and the database row second. Both update methods log and swallow any
 * exception and then return 0, so callers see a failure only as a zero row count.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.service.SystemConfigService;
import cn.com.talrevex.tuia.core.biz.zk.ClientService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Description:系统配置
 */
@Service
public class SystemConfigServiceImpl implements SystemConfigService {

    protected Logger logger = LoggerFactory.getLogger(SystemConfigServiceImpl.class);

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Autowired
    private ClientService clientService;

    @Override
    public SystemConfigDto getSystemConfig(String tuiaKey) {
        return systemConfigDAO.getSystemConfig(tuiaKey);
    }

    @Override
    public int updateSystemConfig(SystemConfigDto systemConfigDto) throws TuiaCoreException {
        try {
            // Only this key triggers the extra steps: its effective date is set to the current
            // time, and its value is mirrored to a fixed node path before the row is updated.
            if ("special.agent.ocpc.convert.min.price".equals(systemConfigDto.getTuiaKey())){
                systemConfigDto.setEffectiveDate(DateTime.now().toDate());
                // If setting the node throws, the database update is skipped and the method
                // returns 0.
                clientService.setData("/special_agent_ocpc_min_price",systemConfigDto.getTuiaValue().getBytes());
            }
            return systemConfigDAO.updateSystemConfig(systemConfigDto);
        } catch (Exception e){
            logger.error(e.getMessage(),e);
        }
        return 0;
    }

    @Override
    public int updateSystemConfigAndSetZk(SystemConfigDto systemConfigDto, String path) {
        try {
            // The node at the caller's path is written before the row. If the node write fails,
            // the row keeps its old value; if the database update fails after a successful node
            // write, the node has already changed.
            clientService.setData(path,systemConfigDto.getTuiaValue().getBytes());
            return systemConfigDAO.updateSystemConfig(systemConfigDto);
        } catch (Exception e){
            logger.error(e.getMessage(),e);
        }
        return 0;
    }
}
