/*
 * Lombok generates accessors for one string field naming an ad slot type.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.youku.param;

import lombok.Data;

@Data
public class Layout {

    private String slotType;//startup（应用启动界面）,popup（弹框）,banner（横幅条幅）,icon（全屏弹框）,feeds（原生信息流）,coupletop（上对联）,coupledown（下对联）

}
