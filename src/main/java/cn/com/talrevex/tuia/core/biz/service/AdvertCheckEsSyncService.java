/*
 * Declares one check that returns nothing and may fail with TuiaCoreException or IOException.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.io.IOException;

public interface AdvertCheckEsSyncService {

    public void checkDataCountEqual()throws TuiaCoreException,IOException;

}
