/*
 * Be-invited task result; adds nothing to RewardTaskCompleteDto but its own serialVersionUID.
 */
package cn.com.talrevex.tuia.news.center.dto.rsp;

import cn.com.talrevex.tuia.news.center.dto.RewardTaskCompleteDto;

public class BeInvitedTaskCompleteDto extends RewardTaskCompleteDto {
    private static final long serialVersionUID = 1959394043324304915L;
}
