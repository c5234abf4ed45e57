/*
 * Declares one query returning all global flow configuration entries as view objects.
 */
package cn.com.talrevex.tuia.service;

import cn.com.talrevex.tuia.domain.vo.GlobalConfigFlowVO;

import java.util.List;

public interface GlobalConfigFlowService {

    /**
     * 获取全局配置流量相关对象列表
     * @return
     */
    List<GlobalConfigFlowVO> queryAll();
}
