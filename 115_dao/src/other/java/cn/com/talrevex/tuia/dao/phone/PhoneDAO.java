/*
 * Declares the phone queries: a cursor streaming every phone row, and a single lookup from a phone
 * model string to a PhoneCacheEntity.
 */
package cn.com.talrevex.tuia.dao.phone;

import cn.com.talrevex.tuia.domain.dataobject.PhoneDO;
import cn.com.talrevex.tuia.domain.model.PhoneCacheEntity;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.apache.ibatis.cursor.Cursor;

public interface PhoneDAO {

    Cursor<PhoneDO> selectPhoneInfoList() throws TuiaException;

    /**
     * 根据手机型号 查询 手机信息
     * @param phoneType
     * @return
     */
    PhoneCacheEntity selectPhoneByType(String phoneType);
}
