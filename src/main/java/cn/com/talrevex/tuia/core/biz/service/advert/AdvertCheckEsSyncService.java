/*
 * Declares a data-count equality check, plus a test variant whose signature drops IOException.
 */
package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.io.IOException;

public interface AdvertCheckEsSyncService {
    void checkDataCountEqual()throws TuiaCoreException, IOException;

    void testCheckDataCountEqual() throws TuiaCoreException;
}
