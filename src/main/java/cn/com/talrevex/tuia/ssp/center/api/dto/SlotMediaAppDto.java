/*
 * Carries one ad slot together with its owning media account and app: identity and credentials,
 * audit and verification status, freeze and shutdown flags, channel, risk and audience tags, and
 * nested SDK settings, for Swagger-documented APIs. Lombok generates every accessor, so the class
 * has no logic of its own and each integer status keeps the encoding given in its own annotation.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.TuiaSdkPutConfigDTO;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * With Lombok's default settings, the generated equals and hashCode compare only the fields
 * declared here and ignore anything inherited from BaseDto.
 */
@Data
public class SlotMediaAppDto extends  BaseDto{


    @ApiModelProperty(value = "id")
    private  Long    slotId;

    @ApiModelProperty(value = "广告位名称")
    private String slotName;

    @ApiModelProperty(value = "媒体id")
    private Long mediaId;

    @ApiModelProperty(value = "应用id")
    private Long  appId;

    @ApiModelProperty(value = "appKey")
    private String appKey;

    @ApiModelProperty(value = "应用名称")
    private String appName;

    @ApiModelProperty("应用密钥")
    private String appSecret;

    @ApiModelProperty("媒体行业，见MediaAppDto备注")
    private  String     industry;

    @ApiModelProperty(value = "审核状态 0 未提交 1 待审核 2 已通过 3 已拒绝")
    private Integer checkStatus;

    @ApiModelProperty(value = "拒绝原因")
    private String refuseMsg;


    @ApiModelProperty(value = "媒体验证状态 0 为验证 1 为正在验证 2 为已经验证")
    private  Integer  verifyStatus;

    @ApiModelProperty("媒体平台，见MediaAppDto备注")
    private  String  platform;

    @ApiModelProperty(value = "包名")
    private  String  appPackage;

    @ApiModelProperty(value = "应用关键词")
    private  String  appKeyWords;

    @ApiModelProperty(value = "应用描述")
    private  String  description;

    @ApiModelProperty(value = "下载地址")
    private  String  downloadUrl;

    /**
     * Here 0 means the app's slots are open and 1 means they are all shut down, which is the
     * opposite of the switches where 1 means on.
     */
    @ApiModelProperty(value = "应用下全部广告位状态 0是开启 1是关停")
    private  Integer   allSlotClosed;

    @ApiModelProperty(value = "应用下全部广告位状态 0是未冻结 1是冻结")
    private  Integer   frozenStatus;

    /**
     * Several freeze reasons are not held as a List; they travel together in this one String,
     * written in list form.
     */
    @ApiModelProperty(value = "冻结原因，有多个理由时，穿件为String转发 list形式")
    private  String    frozenReason;

    @ApiModelProperty(value = "渠道标签名称，写死在前端")
    private  String    tagName;

    @ApiModelProperty(value = "是否是流量主")
    private  Integer   accountType;

    @ApiModelProperty(value = "流量标签")
    private  String   flowTagName;

    @ApiModelProperty(value = "等级标签")
    private  String   gradeTagName;

    @ApiModelProperty(value = "公众号名称")
    private  String    officialAccountName;

    @ApiModelProperty(value = "公众号类型 0服务号 1订阅号")
    private  Integer    officialAccountType;

    @ApiModelProperty(value = "公众号类型  0为个人  1为企业  2为政府  3其他组织")
    private  Integer    officialAccountSubject;

    @ApiModelProperty(value = "代理账号")
    private  Long       subMediaId;

    @ApiModelProperty(value = "境内外 0:境内  1:境外  2:不限")
    private Integer overseas;

    @ApiModelProperty(value = "媒体标签")
    private  String   appTagNum;

    /**
     * The 0 value blocks download-type advertising, so a default of 0 hides those adverts rather
     * than allowing them.
     */
    @ApiModelProperty(value = "下载类追链广告屏蔽 0:屏蔽   1:不屏蔽 ")
    private  Integer  downloadAdvert;

    @ApiModelProperty(value = "appKey")
    private  String appTagName;
    @ApiModelProperty(value = "白名单开关，0关闭 1开启" )
    private Integer whitelistStatus;
    @ApiModelProperty(value = "调用端 1 js 2 sdk" )
    private Integer clientType;
    @ApiModelProperty(value = "媒体链接是否检测 1正常 2禁止推送")
    private Integer checkMediaLink;
    /**
     * This switch is also inverted: 1 closes the order button and 0 opens it, unlike
     * whitelistStatus and tesStatus.
     */
    @ApiModelProperty(value = "下单按钮开关 1关闭 0开启")
    private Integer orderIconOnoff;

    @ApiModelProperty(value = "媒体风险标签")
    private List<MediaTagDto> riskTags;

    @ApiModelProperty(value = "媒体人群画像标签")
    private List<MediaTagDto> mediaUserPortraitTags;

    @ApiModelProperty(value = "A/Btest开关 1开启 0关闭")
    private Integer tesStatus;

    /**
     * This nested object holds the SDK settings as one unit, so callers read and set them through
     * this object rather than through flat fields.
     */
    @ApiModelProperty(value = "tuiaSDK配置")
    private TuiaSdkPutConfigDTO tuiaSdkPutConfigDTO;

    @ApiModelProperty(value = "行业类目ID")
    private String industryTagId;

    @ApiModelProperty(value="行业类目名称")
    private String industryTagName;


}
