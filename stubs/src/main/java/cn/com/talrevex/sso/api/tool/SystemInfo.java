// Stand-in for the maker's SSO client library: the id of this system at the sign-in server,
// from the setting talrevex.sso.system-id.
package cn.com.talrevex.sso.api.tool;

public final class SystemInfo {

    private static volatile Long thisSystemId;

    private SystemInfo() {
    }

    public static Long getThisSystemId() {
        return thisSystemId;
    }

    public static void setThisSystemId(Long systemId) {
        thisSystemId = systemId;
    }
}
