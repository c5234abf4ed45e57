/*
 * Records web click statistics by copying the incoming request DTO into a WebClickLogStatisticsDo
 * and passing it to WebClickStatisticsDAO in a single call, with no checks or changes of its own.
 */
package cn.com.talrevex.tuia.core.biz.service.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.WebClickLogStatisticsDto;
import cn.com.talrevex.tuia.core.biz.dao.data.WebClickStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.domain.data.WebClickLogStatisticsDo;
import cn.com.talrevex.tuia.core.biz.service.data.WebClickStatisticsService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WebClickStatisticsServiceImpl implements WebClickStatisticsService {

    @Autowired
    private WebClickStatisticsDAO webClickStatisticsDAO;

    @Override
    public void clickStatistics(WebClickLogStatisticsDto dto) {
        // BeanUtils.copy builds the storage object from the DTO's fields; nothing is returned to
        // the caller.
        webClickStatisticsDAO.clickStatistics(BeanUtils.copy(dto, WebClickLogStatisticsDo.class));
    }
}
