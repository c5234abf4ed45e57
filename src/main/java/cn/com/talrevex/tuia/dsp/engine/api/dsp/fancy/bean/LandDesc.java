/*
 * Mutable Lombok bean holding two landing flags and a nested SharedData; equality and hash cover
 * only these three fields.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.fancy.bean;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class LandDesc {

    private boolean     click_area_click;       // 0 点击按钮
    private boolean     shake_model;            // 是否使用摇一摇 0 否
    private SharedData  shared_data;
}
