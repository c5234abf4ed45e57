/*
 * Has no fields besides serialVersionUID, so it holds no update values yet.
 */
package cn.com.talrevex.tuia.core.api.param;

import java.io.Serializable;

/**
 * 广告计划投放地域修改参数
 */
public class AdvertPlanRegionUpdateParam implements Serializable {

    private static final long serialVersionUID = 2226532053915L;
}
