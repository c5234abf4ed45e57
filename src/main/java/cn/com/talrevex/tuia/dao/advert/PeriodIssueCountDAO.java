/*
 * Declares insert, update and read of per-advert period issue counts, with date and time strings
 * choosing the period. There is also a batch read over several adverts.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.PeriodIssueCountDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import java.util.List;

public interface PeriodIssueCountDAO {

    int insertPeriodIssueCount(PeriodIssueCountDO periodIssueCountDO) throws TuiaException;

    /**
     * There are two updatePeriodIssueCount overloads: this one takes an advert id and a count, the
     * other a full record. Of all the methods, only the list query declares no TuiaException.
     */
    int updatePeriodIssueCount(Long advertId, int periodIssueCount) throws TuiaException;

    Long selectPeriodIssueCount(Long advertId, String currentDate, String dateTime) throws TuiaException;

    int updatePeriodIssueCount(PeriodIssueCountDO periodIssueCountDO) throws TuiaException;

    List<PeriodIssueCountDO> selectPeriodIssueCountList(List<Long> advertIds, String time, String dateTime);

}
