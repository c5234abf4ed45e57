/*
 * Extends the orientation package data object with a user interest list, which the accessors store
 * and return as given, without copying or checking it.
 */
package cn.com.talrevex.tuia.domain.model;

import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;

import java.util.List;

public class AdvertOrientationPackageDto extends AdvertOrientationPackageDO {

    private static final long serialVersionUID = -8146497453464679442L;

    /**
     * Null until setUserInterest is called, since no constructor sets it.
     */
    private List<String> userInterest;

    public List<String> getUserInterest() {
        return userInterest;
    }

    public void setUserInterest(List<String> userInterest) {
        this.userInterest = userInterest;
    }
}
