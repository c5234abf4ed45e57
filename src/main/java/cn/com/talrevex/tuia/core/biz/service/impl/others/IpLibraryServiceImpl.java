/*
 * Refreshes the stored IP library from the rows returned by getTalreVexIpLibrary, replacing every
 * existing row. update guards the replacement with checkIfUpdate, which refuses it when the new
 * row count falls below 90% of the current one. It then deletes all rows and reinserts the new
 * list in batches.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.others;

import cn.com.talrevex.tuia.core.biz.dao.others.IpLibraryDAO;
import cn.com.talrevex.tuia.core.biz.domain.others.IpLibraryDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.others.IpLibraryService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class IpLibraryServiceImpl extends BaseService implements IpLibraryService {

    @Resource
    private IpLibraryDAO ipLibraryDAO;

    /**
     * Minimum ratio of new to old row count, compared after rounding to two decimals.
     */
    private static final Double percent = 0.9;

    /**
     * 更新ip库任务 获取兑吧ip库数据更新入库
     *
     * @return boolean
     * @throws TuiaCoreException
     */
    @Override
    public Boolean update() throws TuiaCoreException {
        List<IpLibraryDO> ipLibrarys = ipLibraryDAO.getTalreVexIpLibrary();
        // An empty source leaves the table untouched and still reports success.
        if (CollectionUtils.isNotEmpty(ipLibrarys)) {
            Long oldIpCount = ipLibraryDAO.selectCountIpLibrary();
            if (!checkIfUpdate(ipLibrarys.size(), oldIpCount)) {
                logger.error("day update ip library task job error, because update percent <90%");
                return false;
            }
            ipLibraryDAO.deleteAll();
            //分批入库
            int size = ipLibrarys.size();
            // i counts rows seen and j marks the start of the pending batch; a batch flushes at
            // every 1000th row or at the last row, e.g. 2500 rows insert [0,1000), [1000,2000),
            // then [2000,2500).
            for (int i = 1, j = 0; i <= size; i++) {
                if (i % 1000 == 0 || i == size) {
                    ipLibraryDAO.batchInsert(ipLibrarys.subList(j, i));
                    j = i;
                }
            }
        }
        return true;
    }

    private boolean checkIfUpdate(int nowSize, Long oldIpCount) {
        // 原库为空时直接允许更新
        if (oldIpCount == null || oldIpCount == 0L) {
            return true;
        }
        // Ratio rounded half-up to two places: 895 new against 1000 old gives 0.895, rounded to
        // 0.90, which passes; 894 gives 0.89 and fails.
        BigDecimal divide = BigDecimal.valueOf(nowSize).divide(BigDecimal.valueOf(oldIpCount), 2, RoundingMode.HALF_UP);
        return divide.compareTo(BigDecimal.valueOf(percent)) >= 0;
    }
}
