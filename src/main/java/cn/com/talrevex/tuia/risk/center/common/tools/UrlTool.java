package cn.com.talrevex.tuia.risk.center.common.tools;

public final class UrlTool {
    private UrlTool() {
    }

    public static String buildProtocol(String url) {
        if (url.startsWith("//")) {
            return "http:" + url;
        } else if (!url.contains("://")) {
            return "http://" + url;
        } else {
            return url;
        }
    }
}
