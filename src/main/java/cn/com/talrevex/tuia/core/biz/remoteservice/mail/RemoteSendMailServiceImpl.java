/*
 * Sends an email for a remote caller, always from the system sender account read from cached
 * configuration. sendMail first validates the DTO, then copies it into a MailEntity, then
 * overwrites its sender and password, and only then sends it. Any exception along the way,
 * including a validation failure, is logged together with the mail as JSON and returned as a
 * failure result built by exceptionFailure instead of being thrown.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.mail;

import cn.com.talrevex.thirdparty.alarm.Mail;
import cn.com.talrevex.thirdparty.dto.MailEntity;
import cn.com.talrevex.tuia.core.api.dto.mail.MailDto;
import cn.com.talrevex.tuia.core.api.remoteservice.mail.RemoteSendMailService;
import cn.com.talrevex.tuia.core.biz.bo.others.SystemConfigCacheBO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteSendMailServiceImpl extends RemoteBaseService implements RemoteSendMailService {

    @Autowired
    private SystemConfigCacheBO systemConfigCacheBO;

    @Override
    public DubboResult<Boolean> sendMail(MailDto mail) {
        try {
            paramCheck(mail);
            MailEntity entity = BeanTranslateUtil.translateObject(mail, MailEntity.class);
            // The sender is set after the bean translation, so the configured account replaces any
            // from value the copied DTO carried.
            setDefaultSender(entity);
            boolean sendStatus = Mail.send(entity);
            return DubboResult.successResult(sendStatus);
        } catch (Exception e) {
            logger.error("RemoteSendMailService.sendMail error,the mail=[{}]", JSON.toJSONString(mail));
            return exceptionFailure(e);
        }
    }

    /**  获取默认发送邮件配置 **/
    private void setDefaultSender(MailEntity entity) throws Exception {
        // A missing configuration entry is rejected below with E0200038; that throw sits outside
        // the parse try block, so it keeps its own error code.
        String systemSender = systemConfigCacheBO.getSystemSenderInfo("tuia.mail.system.sender");
        if(systemSender == null) {
            throw new TuiaCoreException(ErrorCode.E0200038);
        }

        try {
            // The configured value must be a JSON object. If the username or password key is
            // absent, the field is set to null without an error, and only parse failures become
            // E0002010.
            Map<String, String> configMap = JSON.parseObject(systemSender, Map.class);
            entity.setFrom(configMap.get("username"));
            entity.setPassword(configMap.get("password"));
        } catch (Exception e) {
            logger.error("发送邮件转换系统配置的发件人数据信息时发生异常", e);
            throw new TuiaCoreException(ErrorCode.E0002010);
        }
    }

    /** 参数校验 **/
    private void paramCheck(MailDto mail) throws Exception {
        // The recipient must be non-null, and the subject and text must not be null, empty or
        // whitespace. A null mail DTO throws NullPointerException here, which sendMail also turns
        // into a failure result.
        if (mail.getTo() == null || StringUtils.isBlank(mail.getSubject()) || StringUtils.isBlank(mail.getContentText())) {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
    }
}
