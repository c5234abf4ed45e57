/*
 * Maps a numeric task id to one of a fixed set of named tasks, each constant holding a display
 * name and its id.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.common;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public enum BaiduOutSideVideoTaskEnum {
    MISSION_LIST("任务列表", 4919),
    RED_POCKET_PIECE("红包碎片", 4920),
    GET_COINS("获取金币", 4921),
    INSPIRING_VIDEO_SINGLE("激励视频单独入口", 4922),

    DAILY_SIGN("每日签到礼包", 4918),

    ;

    private String name;

    private Integer taskId;

    public static BaiduOutSideVideoTaskEnum  transfer(Integer taskId){
        for (BaiduOutSideVideoTaskEnum item:BaiduOutSideVideoTaskEnum.values()
             ) {
            // The boxed ids are compared with equals, so a null taskId or an unlisted id such as
            // 4917 matches nothing and transfer returns null.
            if(item.getTaskId().equals(taskId)){
                return item;
            }
        }
        return null;
    }

}
