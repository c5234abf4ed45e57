/*
 * Holds only a name on top of BaseDO, with a hand-written getter and setter instead of Lombok.
 */
package cn.com.talrevex.tuia.core.biz.domain.advert;

import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;

/**
 * A type of activity that adverts can be whitelisted for (table tb_activity_type).
 */
public class ActivityTypeDO extends BaseDO {

    private static final long serialVersionUID = 1L;

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
