/*
 * Holds two strings, showString and shareString, which are set and read independently with no link
 * or check between them.
 */
package cn.com.talrevex.tuia.news.center.dto.req;

import java.io.Serializable;

public class ShareInviteDto implements Serializable{

    private String showString;
    private String shareString;

    public String getShowString() {
        return showString;
    }

    public void setShowString(String showString) {
        this.showString = showString;
    }

    public String getShareString() {
        return shareString;
    }

    public void setShareString(String shareString) {
        this.shareString = shareString;
    }
}
