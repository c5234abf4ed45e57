/*
 * Serializable request bean for a list query. It carries an AppApply value, an AppSourceEnum, a
 * user id, a nested CpdDatasReq, num defaulting to 10 and a cache flag defaulting to false. Values
 * are only stored and returned, so num can be set to zero or a negative number.
 */
package cn.com.talrevex.tuia.ecb.center.api.req;

import cn.com.talrevex.tuia.ecb.center.api.enums.AppApply;
import cn.com.talrevex.tuia.ecb.center.api.enums.AppSourceEnum;

import java.io.Serializable;

public class CpdListReq implements Serializable {

    private AppApply AppApply;

    private AppSourceEnum appSourceEnum;

    private Long userId;

    private CpdDatasReq datas;

    /**
     * Primitive int, so it is never null and stays 10 unless setNum is called.
     */
    private int num = 10;

    /**
     * Boxed Boolean: setCacheAble(null) makes getCacheAble return null, which fails when a caller
     * unboxes it.
     */
    private Boolean cacheAble=false;

    public AppApply getAppApply() {
        return AppApply;
    }

    public void setAppApply(AppApply appApply) {
        // The field shares its name with its type, and here the name resolves to the field, so
        // this line stores the parameter.
        AppApply = appApply;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public AppSourceEnum getAppSourceEnum() {
        return appSourceEnum;
    }

    public void setAppSourceEnum(AppSourceEnum appSourceEnum) {
        this.appSourceEnum = appSourceEnum;
    }

    public CpdDatasReq getDatas() {
        return datas;
    }

    public void setDatas(CpdDatasReq datas) {
        this.datas = datas;
    }

    public Boolean getCacheAble() {
        return cacheAble;
    }

    public void setCacheAble(Boolean cacheAble) {
        this.cacheAble = cacheAble;
    }
}
