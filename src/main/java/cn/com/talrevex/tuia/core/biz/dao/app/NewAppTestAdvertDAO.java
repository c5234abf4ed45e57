/*
 * Returns only advert ids and takes no filter argument.
 */
package cn.com.talrevex.tuia.core.biz.dao.app;

import java.util.List;

/**
 * Adverts under test on new media apps (table tb_new_app_test_advert).
 */
public interface NewAppTestAdvertDAO {

    List<Long> getAllTestAdvert();
}
