/*
 * Holds two Long counts, jumpCount and presentCount, in a Serializable bean. Both are null until
 * their setters are called.
 */
package cn.com.talrevex.tuia.news.center.dto.withdrawTask;

import java.io.Serializable;

public class JumpDto implements Serializable {
    private Long jumpCount;

    private Long presentCount;

    public Long getJumpCount() {
        return jumpCount;
    }

    public void setJumpCount(Long jumpCount) {
        this.jumpCount = jumpCount;
    }

    public Long getPresentCount() {
        return presentCount;
    }

    public void setPresentCount(Long presentCount) {
        this.presentCount = presentCount;
    }
}
