/*
 * Holds two boolean support flags, one for package and one for advert.
 */
package cn.com.talrevex.tuia.domain.dataobject;

public class OrientPkgFilterUrlDO extends BaseDO {

    private boolean pkgSupport = false;

    private boolean advertSupport = false;

    /**
     * Leaves both flags at their false initial values.
     */
    public OrientPkgFilterUrlDO() {}

    /**
     * Sets both flags at once, with the package flag first and then the advert flag.
     */
    public OrientPkgFilterUrlDO(boolean pkgSupport, boolean advertSupport) {
        this.pkgSupport = pkgSupport;
        this.advertSupport = advertSupport;
    }

    public boolean isPkgSupport() {
        return pkgSupport;
    }

    public void setPkgSupport(boolean pkgSupport) {
        this.pkgSupport = pkgSupport;
    }

    public boolean isAdvertSupport() {
        return advertSupport;
    }

    public void setAdvertSupport(boolean advertSupport) {
        this.advertSupport = advertSupport;
    }
}
