/*
 * Stores per-period issue counts: insert a record, look one up by period id, issue date and time
 * part, and update it in two forms, by row id with a new count or from a full record.
 */
package cn.com.talrevex.tuia.dao.advert;

import cn.com.talrevex.tuia.domain.dataobject.PeriodIssueCountDO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface PeriodIssueCountDAO {

    int insertPeriodIssueCount(PeriodIssueCountDO periodIssueCount) throws TuiaException;

    int updatePeriodIssueCount(Long id, int issueCount) throws TuiaException;

    public Long selectPeriodIssueCount(Long advertPeriodId,String issueDate, String timePart) throws TuiaException;

    public int updatePeriodIssueCount(PeriodIssueCountDO periodIssueCount) throws TuiaException;
}
