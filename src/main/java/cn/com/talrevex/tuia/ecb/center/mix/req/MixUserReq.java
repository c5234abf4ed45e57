/*
 * Serializable request carrying one boxed baseUserId, which stays null until set; Lombok generates
 * its accessors.
 */
package cn.com.talrevex.tuia.ecb.center.mix.req;

import lombok.Data;

import java.io.Serializable;

/**
 * 用户请求: 各活动接口据此识别用户
 */
@Data
public class MixUserReq implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long baseUserId;
}
