/*
 * Holds one ad request as a mutable bean: device, app, GPS, ad positions, page, ad container, HTML
 * tags, experiment tags, protocol version, request ID and user info. Each field has a getter and
 * setter that keep its underscore name, and no setter checks or copies what it is given. Two
 * requests are equal when every field is equal by value, with a null field equal only to a null
 * field. hashCode folds the same fields in the same order, so equal requests always hash alike.
 * Changing any field, or any list a field refers to, changes both results.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.huichuan.req;

import java.util.List;

/**
 * 请求信息
 */
public class AdRequest {

    /**
     * 设备信息
     */
    private AdDeviceInfo ad_device_info;

    /**
     * app信息
     */
    private AdAppInfo ad_app_info;

    /**
     * GPS位置信息
     */
    private AdGpsInfo ad_gps_info;

    /**
     * 广告请求位置信息，多个广告请求位置放在一个请求中
     */
    private List<AdPosInfo> ad_pos_info;

    /**
     * 网页信息
     */
    private PageInfo page_info;

    /**
     * 网页广告容器信息
     */
    private ResInfo res_info;

    /**
     * html标签信息
     */
    private List<ExtInfo> ext_info;

    /**
     * 流量AB实验测试标记
     */
    private List<ExpTags> exp_tags;

    /**
     * 协议版本
     */
    private int protocol_version;

    /**
     * 请求ID, 用于跟踪请求
     */
    private String request_id;

    /**
     * 用户信息
     */
    private AdUserInfo ad_user_info;

    /**
     * Returns the stored reference, or null if it was never set; the same applies to every getter
     * here.
     */
    public AdDeviceInfo getAd_device_info() {
        return ad_device_info;
    }

    public AdAppInfo getAd_app_info() {
        return ad_app_info;
    }

    public AdGpsInfo getAd_gps_info() {
        return ad_gps_info;
    }

    /**
     * Returns the list that was set, not a copy, so adding or removing positions through it
     * changes this request.
     */
    public List<AdPosInfo> getAd_pos_info() {
        return ad_pos_info;
    }

    public PageInfo getPage_info() {
        return page_info;
    }

    public ResInfo getRes_info() {
        return res_info;
    }

    public List<ExtInfo> getExt_info() {
        return ext_info;
    }

    public List<ExpTags> getExp_tags() {
        return exp_tags;
    }

    /**
     * Is 0 when never set, because the field is a primitive int.
     */
    public int getProtocol_version() {
        return protocol_version;
    }

    public String getRequest_id() {
        return request_id;
    }

    public AdUserInfo getAd_user_info() {
        return ad_user_info;
    }

    public void setAd_device_info(AdDeviceInfo ad_device_info) {
        this.ad_device_info = ad_device_info;
    }

    public void setAd_app_info(AdAppInfo ad_app_info) {
        this.ad_app_info = ad_app_info;
    }

    public void setAd_gps_info(AdGpsInfo ad_gps_info) {
        this.ad_gps_info = ad_gps_info;
    }

    /**
     * Stores the caller's list as is; if that list changes after this request is used as a hash
     * key, lookups by that key can fail.
     */
    public void setAd_pos_info(List<AdPosInfo> ad_pos_info) {
        this.ad_pos_info = ad_pos_info;
    }

    public void setPage_info(PageInfo page_info) {
        this.page_info = page_info;
    }

    public void setRes_info(ResInfo res_info) {
        this.res_info = res_info;
    }

    public void setExt_info(List<ExtInfo> ext_info) {
        this.ext_info = ext_info;
    }

    public void setExp_tags(List<ExpTags> exp_tags) {
        this.exp_tags = exp_tags;
    }

    public void setProtocol_version(int protocol_version) {
        this.protocol_version = protocol_version;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setAd_user_info(AdUserInfo ad_user_info) {
        this.ad_user_info = ad_user_info;
    }

    /**
     * Checks identity first, then type, then the other side's canEqual, then each field in
     * declaration order, returning false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdRequest)) return false;
        AdRequest other = (AdRequest) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to reject plain AdRequest instances.
        if (!other.canEqual((Object) this)) return false;
        Object this$ad_device_info = this.getAd_device_info();
        Object other$ad_device_info = other.getAd_device_info();
        // Two nulls count as equal, and a null never equals a non-null; every reference field
        // below follows the same rule.
        if (this$ad_device_info == null ? other$ad_device_info != null : !this$ad_device_info.equals(other$ad_device_info))
            return false;
        Object this$ad_app_info = this.getAd_app_info();
        Object other$ad_app_info = other.getAd_app_info();
        if (this$ad_app_info == null ? other$ad_app_info != null : !this$ad_app_info.equals(other$ad_app_info))
            return false;
        Object this$ad_gps_info = this.getAd_gps_info();
        Object other$ad_gps_info = other.getAd_gps_info();
        if (this$ad_gps_info == null ? other$ad_gps_info != null : !this$ad_gps_info.equals(other$ad_gps_info))
            return false;
        Object this$ad_pos_info = this.getAd_pos_info();
        Object other$ad_pos_info = other.getAd_pos_info();
        // List.equals needs the same size and pairwise-equal elements in the same order, so the
        // result also depends on AdPosInfo's own equals.
        if (this$ad_pos_info == null ? other$ad_pos_info != null : !this$ad_pos_info.equals(other$ad_pos_info))
            return false;
        Object this$page_info = this.getPage_info();
        Object other$page_info = other.getPage_info();
        if (this$page_info == null ? other$page_info != null : !this$page_info.equals(other$page_info)) return false;
        Object this$res_info = this.getRes_info();
        Object other$res_info = other.getRes_info();
        if (this$res_info == null ? other$res_info != null : !this$res_info.equals(other$res_info)) return false;
        Object this$ext_info = this.getExt_info();
        Object other$ext_info = other.getExt_info();
        if (this$ext_info == null ? other$ext_info != null : !this$ext_info.equals(other$ext_info)) return false;
        Object this$exp_tags = this.getExp_tags();
        Object other$exp_tags = other.getExp_tags();
        if (this$exp_tags == null ? other$exp_tags != null : !this$exp_tags.equals(other$exp_tags)) return false;
        // The primitive version is compared with != because it cannot be null.
        if (this.getProtocol_version() != other.getProtocol_version()) return false;
        Object this$request_id = this.getRequest_id();
        Object other$request_id = other.getRequest_id();
        if (this$request_id == null ? other$request_id != null : !this$request_id.equals(other$request_id))
            return false;
        Object this$ad_user_info = this.getAd_user_info();
        Object other$ad_user_info = other.getAd_user_info();
        if (this$ad_user_info == null ? other$ad_user_info != null : !this$ad_user_info.equals(other$ad_user_info))
            return false;
        return true;
    }

    /**
     * A subclass can override this to return false for objects that are not of its own kind, which
     * the check in equals relies on.
     */
    protected boolean canEqual(Object other) {
        return other instanceof AdRequest;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in turn, multiplies by 59 and adds the field's hash, or
        // 43 for null; int overflow wraps silently. With the first two fields null this gives
        // 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        Object $ad_device_info = this.getAd_device_info();
        result = result * PRIME + ($ad_device_info == null ? 43 : $ad_device_info.hashCode());
        Object $ad_app_info = this.getAd_app_info();
        result = result * PRIME + ($ad_app_info == null ? 43 : $ad_app_info.hashCode());
        Object $ad_gps_info = this.getAd_gps_info();
        result = result * PRIME + ($ad_gps_info == null ? 43 : $ad_gps_info.hashCode());
        Object $ad_pos_info = this.getAd_pos_info();
        result = result * PRIME + ($ad_pos_info == null ? 43 : $ad_pos_info.hashCode());
        Object $page_info = this.getPage_info();
        result = result * PRIME + ($page_info == null ? 43 : $page_info.hashCode());
        Object $res_info = this.getRes_info();
        result = result * PRIME + ($res_info == null ? 43 : $res_info.hashCode());
        Object $ext_info = this.getExt_info();
        result = result * PRIME + ($ext_info == null ? 43 : $ext_info.hashCode());
        Object $exp_tags = this.getExp_tags();
        result = result * PRIME + ($exp_tags == null ? 43 : $exp_tags.hashCode());
        // The version's int value is added directly, so version 0 adds nothing at this step.
        result = result * PRIME + this.getProtocol_version();
        Object $request_id = this.getRequest_id();
        result = result * PRIME + ($request_id == null ? 43 : $request_id.hashCode());
        Object $ad_user_info = this.getAd_user_info();
        result = result * PRIME + ($ad_user_info == null ? 43 : $ad_user_info.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from every field in declaration order, using each nested object's
        // toString and printing null fields as "null".
        return "AdRequest(ad_device_info=" + this.getAd_device_info() + ", ad_app_info=" + this.getAd_app_info() + ", ad_gps_info=" + this.getAd_gps_info() + ", ad_pos_info=" + this.getAd_pos_info() + ", page_info=" + this.getPage_info() + ", res_info=" + this.getRes_info() + ", ext_info=" + this.getExt_info() + ", exp_tags=" + this.getExp_tags() + ", protocol_version=" + this.getProtocol_version() + ", request_id=" + this.getRequest_id() + ", ad_user_info=" + this.getAd_user_info() + ")";
    }
}
