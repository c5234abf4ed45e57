/*
 * Holds one app's metadata as a mutable bean: snake_case fields with matching getters and setters,
 * plus value-based equals, hashCode and toString over all ten fields. equals and hashCode read
 * every field through its getter and use the canEqual hook, so a subclass can refuse equality in
 * both directions. The two int fields default to 0, so an unset size or itunes_id cannot be told
 * apart from a real zero.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.ruishi.bean;

/**
 * Accessor names keep the underscores (getApp_name, setItunes_id), so JavaBeans introspection sees
 * the same snake_case property names as the fields.
 */
public class AppInfo {

    /**
     * 应用名称
     */
    private String app_name;

    /**
     * 应用包名
     */
    private String pkgname;

    /**
     * 应用描述
     */
    private String app_desc;

    /**
     * 应用版本号码
     */
    private String version_code;

    /**
     * 应用包大小
     */
    private int size;

    /**
     * 开发者名称
     */
    private String developer_name;

    /**
     * 隐私协议链接
     */
    private String privacy_policy;

    /**
     * 权限列表链接
     */
    private String app_permissions_link;

    /**
     * 应用图标
     */
    private Image app_logo;

    /**
     * ITunes Id（iOS系统）
     */
    private int itunes_id;

    public String getApp_name() {
        return app_name;
    }

    public String getPkgname() {
        return pkgname;
    }

    public String getApp_desc() {
        return app_desc;
    }

    public String getVersion_code() {
        return version_code;
    }

    /**
     * An int, so it defaults to 0 when never set and cannot hold values above 2147483647.
     */
    public int getSize() {
        return size;
    }

    public String getDeveloper_name() {
        return developer_name;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getApp_permissions_link() {
        return app_permissions_link;
    }

    /**
     * Returns the stored Image reference itself, so changes made through it show up in this
     * AppInfo too.
     */
    public Image getApp_logo() {
        return app_logo;
    }

    /**
     * Defaults to 0 when never set.
     */
    public int getItunes_id() {
        return itunes_id;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public void setApp_desc(String app_desc) {
        this.app_desc = app_desc;
    }

    public void setVersion_code(String version_code) {
        this.version_code = version_code;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setDeveloper_name(String developer_name) {
        this.developer_name = developer_name;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public void setApp_permissions_link(String app_permissions_link) {
        this.app_permissions_link = app_permissions_link;
    }

    /**
     * Stores the reference as given, null included; equals and hashCode then depend on Image's own
     * equals and hashCode.
     */
    public void setApp_logo(Image app_logo) {
        this.app_logo = app_logo;
    }

    public void setItunes_id(int itunes_id) {
        this.itunes_id = itunes_id;
    }

    @Override
    public boolean equals(final Object o) {
        // Identity shortcut; the instanceof check after it also rejects null.
        if (o == this) return true;
        if (!(o instanceof AppInfo)) return false;
        final AppInfo other = (AppInfo) o;
        // Asking other whether it accepts this keeps equality symmetric: a subclass whose canEqual
        // requires its own type rejects a plain AppInfo from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$app_name = this.getApp_name();
        final Object other$app_name = other.getApp_name();
        // Null-safe comparison: two nulls match, a single null does not, and otherwise
        // String.equals decides.
        if (this$app_name == null ? other$app_name != null : !this$app_name.equals(other$app_name)) return false;
        final Object this$pkgname = this.getPkgname();
        final Object other$pkgname = other.getPkgname();
        if (this$pkgname == null ? other$pkgname != null : !this$pkgname.equals(other$pkgname)) return false;
        final Object this$app_desc = this.getApp_desc();
        final Object other$app_desc = other.getApp_desc();
        if (this$app_desc == null ? other$app_desc != null : !this$app_desc.equals(other$app_desc)) return false;
        final Object this$version_code = this.getVersion_code();
        final Object other$version_code = other.getVersion_code();
        if (this$version_code == null ? other$version_code != null : !this$version_code.equals(other$version_code))
            return false;
        // Primitive fields are compared with != and have no null case.
        if (this.getSize() != other.getSize()) return false;
        final Object this$developer_name = this.getDeveloper_name();
        final Object other$developer_name = other.getDeveloper_name();
        if (this$developer_name == null ? other$developer_name != null : !this$developer_name.equals(other$developer_name))
            return false;
        final Object this$privacy_policy = this.getPrivacy_policy();
        final Object other$privacy_policy = other.getPrivacy_policy();
        if (this$privacy_policy == null ? other$privacy_policy != null : !this$privacy_policy.equals(other$privacy_policy))
            return false;
        final Object this$app_permissions_link = this.getApp_permissions_link();
        final Object other$app_permissions_link = other.getApp_permissions_link();
        if (this$app_permissions_link == null ? other$app_permissions_link != null : !this$app_permissions_link.equals(other$app_permissions_link))
            return false;
        final Object this$app_logo = this.getApp_logo();
        final Object other$app_logo = other.getApp_logo();
        // Delegates to Image.equals, so two distinct logo objects count as equal only if Image
        // defines value equality.
        if (this$app_logo == null ? other$app_logo != null : !this$app_logo.equals(other$app_logo)) return false;
        if (this.getItunes_id() != other.getItunes_id()) return false;
        return true;
    }

    /**
     * A subclass that adds fields should override this to test for its own type; otherwise equals
     * would match it against a plain AppInfo.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof AppInfo;
    }

    @Override
    public int hashCode() {
        // Folds each field in turn as result*59 plus the field's hash: a null object field adds 43
        // and an int adds its value. Example: a null app_name gives 1*59+43 = 102, then a null
        // pkgname gives 102*59+43 = 6061. Large values wrap as ordinary int overflow.
        final int PRIME = 59;
        int result = 1;
        final Object $app_name = this.getApp_name();
        result = result * PRIME + ($app_name == null ? 43 : $app_name.hashCode());
        final Object $pkgname = this.getPkgname();
        result = result * PRIME + ($pkgname == null ? 43 : $pkgname.hashCode());
        final Object $app_desc = this.getApp_desc();
        result = result * PRIME + ($app_desc == null ? 43 : $app_desc.hashCode());
        final Object $version_code = this.getVersion_code();
        result = result * PRIME + ($version_code == null ? 43 : $version_code.hashCode());
        // size is added as is, with no hashing step.
        result = result * PRIME + this.getSize();
        final Object $developer_name = this.getDeveloper_name();
        result = result * PRIME + ($developer_name == null ? 43 : $developer_name.hashCode());
        final Object $privacy_policy = this.getPrivacy_policy();
        result = result * PRIME + ($privacy_policy == null ? 43 : $privacy_policy.hashCode());
        final Object $app_permissions_link = this.getApp_permissions_link();
        result = result * PRIME + ($app_permissions_link == null ? 43 : $app_permissions_link.hashCode());
        final Object $app_logo = this.getApp_logo();
        result = result * PRIME + ($app_logo == null ? 43 : $app_logo.hashCode());
        // Every field compared in equals is folded in here, so equal objects always get the same
        // hash.
        result = result * PRIME + this.getItunes_id();
        return result;
    }

    @Override
    public String toString() {
        // Unset strings print as "null", and app_logo prints through Image.toString.
        return "AppInfo(app_name=" + this.getApp_name() + ", pkgname=" + this.getPkgname() + ", app_desc=" + this.getApp_desc() + ", version_code=" + this.getVersion_code() + ", size=" + this.getSize() + ", developer_name=" + this.getDeveloper_name() + ", privacy_policy=" + this.getPrivacy_policy() + ", app_permissions_link=" + this.getApp_permissions_link() + ", app_logo=" + this.getApp_logo() + ", itunes_id=" + this.getItunes_id() + ")";
    }
}
