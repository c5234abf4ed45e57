package cn.com.talrevex.tuia;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;

/**
 * 测试用 DAO 的基类，与其他 DAO 一样经 TuiaBaseDao 取会话和语句名
 */
public class TestBaseDao extends TuiaBaseDao {
}
