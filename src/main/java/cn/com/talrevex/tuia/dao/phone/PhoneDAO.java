/*
 * Declares phone data reads in two parallel sets, plain and B. Each set has a cursor over all its
 * rows and a single cache entity looked up by phone type.
 */
package cn.com.talrevex.tuia.dao.phone;

import cn.com.talrevex.tuia.domain.dataobject.PhoneDO;
import cn.com.talrevex.tuia.domain.model.PhoneCacheEntity;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.apache.ibatis.cursor.Cursor;

public interface PhoneDAO {

    Cursor<PhoneDO> selectPhoneInfoList() throws TuiaException;

    PhoneCacheEntity selectPhoneByType(String phoneType) ;

    Cursor<PhoneDO> selectPhoneBInfoList() throws TuiaException;

    PhoneCacheEntity selectPhoneBByType(String phoneType) ;
}
